#!/bin/sh
set -e
mvn -q test-compile
awk -F'[ ;]+' '/class/{t=$6}/int/{print "com.pritavo.books12830:"t"/"$5" = "$7}' src/main/java/com/pritavo/books12830/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.apk -I ~/.m2/repository/org/robolectric/android-all/14*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids target/res.zip
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/*.aar classes.jar | (cd target/test-classes && jar x)
mvn -q test
