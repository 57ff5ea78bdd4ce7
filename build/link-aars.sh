#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars/{main,test}: their classes go to target/classes
# (main) or target/test-classes (test only); the main ones' res/ is linked with the app's by aapt,
# which writes R for the app and for each library package, and the resource apk Robolectric reads.
# Usage: build/link-aars.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
t=$1
mkdir -p "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res=()
pkgs=()
unpack() {
  for a in "$t/aars/$1"/*.aar; do
    [ -f "$a" ] || continue
    # The test set holds the main AARs too: only test-only ones are unpacked there.
    if [ "$1" = test ] && [ -f "$t/aars/main/$(basename "$a")" ]; then continue; fi
    d="$t/aar/$(basename "$a" .aar)"
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$a" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$t/$2"; fi
    done
    if [ "$1" = main ] && [ -d "$d/res/values" ]; then
      # aapt v1 knows neither <id name="x"/> nor a format on an android: attr.
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)" */>#<item name="\1" type="id"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      res+=(-S "$d/res")
      pkgs+=("$(sed -nE 's/.*package="([^"]*)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
}
unpack main classes
unpack test test-classes
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$2" -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"
