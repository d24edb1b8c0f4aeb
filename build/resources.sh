#!/bin/bash
# Called by pom.xml: unpacks the AARs' classes, links src/main/res with the AARs' res by aapt2,
# keeps the AARs' R sources and writes Robolectric's test_config.properties. Arg: build dir.
set -euo pipefail
B=$1; cd "$(dirname "$0")/.."
X=$B/aar/x; C=$B/aar/flat; G=$B/generated-sources/r
rm -rf "$X" "$C" "$G"; mkdir -p "$X" "$C" "$G" "$B/classes" "$B/test-classes/com/android/tools"
P=()
for f in "$B"/aar/all/*.aar; do
  n=$(basename "$f" .aar); d=$X/$n; unzip -qo "$f" -d "$d"
  t=$B/classes; [ -e "$B/aar/main/$n.aar" ] || t=$B/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -e "$j" ] || unzip -qo "$j" -x 'META-INF/*' -d "$t" 2>/dev/null; done
  [ "$t" = "$B/classes" ] && [ -d "$d/res" ] || continue
  aapt2 compile --dir "$d/res" -o "$C/$n.zip"
  P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt2 compile --dir src/main/res -o "$C/app.zip"
aapt2 link -o "$B/resources.ap_" -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --java "$G" --extra-packages "$(IFS=:; echo "${P[*]}")" "$C"/*.zip
mv "$G/com/cyrelio/bmdfeosl/R.java" "$B/aapt-R.java"
printf '%s\n' "android_resource_apk=$B/resources.ap_" "android_merged_manifest=$PWD/src/main/AndroidManifest.xml" \
  "android_custom_package=com.cyrelio.bmdfeosl" > "$B/test-classes/com/android/tools/test_config.properties"
