#!/bin/bash
# Unpacks the AARs (copied to target/aars by maven-dependency-plugin) into target/aar/NAME (the pom's groovy
# step then puts each classes.jar on the classpath) and runs Debian's aapt: R.java, resources.ap_ and
# Robolectric's test_config.properties. ucrop is built on the support library, so it is jetified first.
set -euo pipefail
B=$(cd "${1:-.}" && pwd); T=${2:-$B/target}; FW=/usr/share/android-framework-res/framework-res.apk
PKG=com.mushroom.fungi.identifier.finder
rm -rf "$T/aar" "$T/generated-sources/r" "$T/generated-sources/lib-r" "$T/generated-sources/app"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/android" "$B/src/main/assets"
resargs=()
for f in "$T"/aars/ucrop-*.aar; do
  [ -f "$f" ] && java -cp "$T/jetifier/*" "$B/tools/Jetify.java" "$f" "$f.jetified" && mv "$f.jetified" "$f"
done
for f in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar); unzip -q -o "$f" -d "$d"
  if [ -d "$d/res" ]; then
    # API 30+ qualifiers name framework resources that the API-29 framework-res.apk lacks
    find "$d/res" -maxdepth 1 -type d -regex '.*-v3[0-9].*' -exec rm -rf {} +
    resargs+=(-S "$d/res")
  fi
done
java "$B/tools/ResFix.java" "$T/aar"
mkdir -p "$T/aar/_compat/res/values"
echo '<resources><attr name="android_lStar" format="float"/></resources>' > "$T/aar/_compat/res/values/compat.xml"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$B/src/main/res" "${resargs[@]}" -S "$T/aar/_compat/res" \
  -A "$B/src/main/assets" \
  -J "$T/generated-sources/r" \
  -F "$T/android/resources.ap_" --output-text-symbols "$T/android"
java "$B/tools/RGen.java" "$T/aar" "$T/android/R.txt" "$T/generated-sources/lib-r"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/android/resources.ap_
android_custom_package=$PKG
P
