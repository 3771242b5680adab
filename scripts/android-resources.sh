#!/bin/sh
# Called by pom.xml: unpacks the AAR dependencies onto the class path, makes R and the resource
# package with Debian's aapt, and tells Robolectric where the manifest and resources are.
set -e
T=target
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=""
pkgs="com.prinelio.base_code:com.prinelio.lib_pay"
for f in $T/aarfiles/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $T/classes
  done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res $res -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_ \
  --extra-packages "$pkgs"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.nornevel.tubanongji\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
