#!/bin/bash
# Compile the app's, the stand-ins' (stubs/res) and the AARs' resources with Debian's aapt (v1) against API 29 framework-res.
# Writes R.java (app package + every --extra-packages package), a resource APK,
# com/android/tools/test_config.properties for Robolectric, and the replacement server's night skin.
# Usage: aapt.sh <project.build.directory>
set -euo pipefail
T="$1"
BASE="$(cd "$(dirname "$0")" && pwd)"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MANIFEST="$BASE/src/main/AndroidManifest.xml"
GEN="$T/generated-sources/r"
OUT="$T/aapt"
CFG="$T/generated-test-resources/aapt/com/android/tools"
CLASSES="$T/classes"
mkdir -p "$GEN" "$OUT" "$CFG" "$CLASSES"

# 1. unpack each AAR into its own folder; its classes.jar (+ libs/*.jar) into target/classes,
#    where kotlinc, javac and surefire all see them (META-INF/*.kotlin_module included).
rm -rf "$T/aars"
for f in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$f" .aar)"
  mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$CLASSES"; fi
  done
done
rm -f "$CLASSES/META-INF/MANIFEST.MF"

# 2. make AAR res readable by aapt v1 / API 29 (edits the unpacked copies only):
#    <id name=x/> (aapt2 syntax) -> <item type="id" .../>; no format= on android: attrs
#    (constraintlayout); android:lStar (API 31, androidx.core >= 1.7) in a declare-styleable
#    becomes the app attr "android_lStar", so R.styleable.ColorStateListItem_android_lStar,
#    which core's code reads, still exists; lStar= attributes in color XML are dropped.
find "$T/aars" -path '*/res/*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
  -e 's# android:lStar="[^"]*"##g' {} +
# aapt v1 wants an id declared (@+id) before a layout refers to it
find "$T/aars" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i -e 's#="@id/#="@+id/#g' {} +

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

res_args=(-S "$BASE/src/main/res")
[ -d "$BASE/stubs/res" ] && res_args+=(-S "$BASE/stubs/res")
mkdir -p "$BASE/src/main/assets"
pkgs=()
# app's own module packages (each gets its own R class with the same ids)
if [ -f "$BASE/module-packages.txt" ]; then
  while read -r p; do [ -n "$p" ] && pkgs+=("$p"); done < <(grep -v '^#' "$BASE/module-packages.txt")
fi
for d in "$T"/aars/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  # every AAR's package gets an R (older AARs use "transitive" R classes)
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" \
  -A "$BASE/src/main/assets" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$OUT/resources.ap_"

cat > "$CFG/test_config.properties" <<EOF
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$MANIFEST
android_merged_assets=$BASE/src/main/assets
android_custom_package=$APP_PKG
EOF

# 3. the replacement server's night skin (stubs/server/skin_night): a resource-only package that
#    the server serves as /files/skin_night.skin (it lies beside StubServer.class in test-classes)
mkdir -p "$T/generated-test-resources/aapt/stubserver"
aapt package -f -M "$BASE/stubs/server/skin_night/AndroidManifest.xml" -S "$BASE/stubs/server/skin_night/res" \
  -I "$FRAMEWORK" -F "$T/generated-test-resources/aapt/stubserver/skin_night.skin"
