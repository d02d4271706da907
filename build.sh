# Packs the resources with aapt, compiles with javac and runs the test under Robolectric.
set -e
npm install
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main T=target D=target/dependency
rm -rf $T/aar $T/classes && mkdir -p $T/aar $T/gen $T/classes/com/android/tools
args=(-S src/main/res -S $C/res) pkgs=
for a in $D/*.aar; do
  d=$T/aar/$(basename $a .aar) && unzip -qo $a -d $d
  pkgs+=:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
  cp $d/classes.jar $D/${d##*/}.jar
  [ -d $d/res ] && args+=(-S $d/res)
done
sed -i 's/<id name=/<item type="id" name=/' $T/aar/*/res/values/values.xml
aapt package -f -m -J $T/gen --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -I $D/android-all-*.jar "${args[@]}" -A src/main/assets -A $C/assets -F $T/app.apk \
  --custom-package com.getcapacitor.android --extra-packages ${pkgs#:}
echo android_resource_apk=$PWD/$T/app.apk > $T/classes/com/android/tools/test_config.properties
javac -d $T/classes -cp "$D/*" $(find src $C/java $T/gen -name '*.java')
java -cp "$T/classes:$D/*" org.junit.runner.JUnitCore com.brimera.app.MainActivityTest
