#!/bin/bash
# Unpacks the AAR dependencies: their classes join the build output, their resources are linked with
# the app's by aapt, which writes R for every package and the resource table Robolectric reads.
set -e
t=${1:-target}
rm -rf $t/aar/x $t/generated-sources/r && mkdir -p $t/aar/x $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
S=""; P=""
for scope in main test; do
  for f in $t/aar/$scope/*.aar; do
    [ -e "$f" ] || continue
    [ $scope = test ] && [ -e $t/aar/main/$(basename $f) ] && continue
    d=$t/aar/x/$(basename $f .aar); mkdir -p $d; unzip -q -o $f -d $d
    out=$t/classes; [ $scope = test ] && out=$t/test-classes
    [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $out
    if [ -d $d/res ] && [ $scope = main ]; then
      # aapt predates <id name> tags and android attrs redeclared with a format in styleables
      find $d/res -path '*/values*' -name '*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/g; s/<attr format="[a-z|]+" name="android:/<attr name="android:/g' {} +
      find $d/res -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
      S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
    fi
  done
done
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $S \
  --extra-packages ${P#:} -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$(cd $t && pwd)/resources.ap_
android_custom_package=com.selviro.pisen
EOT
