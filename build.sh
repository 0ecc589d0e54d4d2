#!/bin/bash
# Does for Android what Maven cannot (AAR classes, aapt, R classes, Capacitor), then runs the tests.
set -e
npm ci
mvn -q dependency:copy-dependencies
c=node_modules/@capacitor/android/capacitor/src/main; t=target; mkdir -p $t/classes $t/gen $t/aar
for a in $t/dependency/*.aar; do x=$t/aar/$(basename $a .aar); unzip -qo $a -d $x; unzip -qo $x/classes.jar -d $t/classes; done
sed -i 's/<id name=/<item type="id" name=/' $t/aar/*/res/values/values.xml
p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $t/aar/*/AndroidManifest.xml | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $c/res $(printf ' -S %s' $t/aar/*/res) -A src/main/assets -A $c/assets \
 -I $t/dependency/android-all-*.jar -J $t/gen -F $t/app.ap_ --custom-package com.getcapacitor.android --extra-packages $p
javac -nowarn -d $t/classes -cp "$t/classes:$t/dependency/*" $(find $c/java $t/gen -name '*.java')
mvn test
