#!/usr/bin/env bash
# Links src/main/res with the AARs' res/ using Debian's aapt against Debian's framework-res.apk:
# writes R.java for the app and for each AAR's package, the resource APK that Robolectric loads,
# and Robolectric's test_config.properties that names them.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
res=(-S src/main/res)
pkgs=()
for d in "$target"/aar/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
for p in stubs/*/AndroidManifest.xml; do
  [ -f "$p" ] || continue
  [ -d "$(dirname "$p")/res" ] && res+=(-S "$(dirname "$p")/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$p" | head -n 1)")
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=com.calmeno.clb
PROPS
