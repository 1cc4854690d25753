#!/bin/bash
# Run by exec-maven-plugin in generate-sources (see pom.xml); args: basedir builddir package minSdk targetSdk framework-res.apk
# 1. unzips every AAR that maven-dependency-plugin copied to target/aar-files (and aar-test-files)
#    to target/aar/<groupId.artifactId>/, and puts the classes of the target/aar ones
#    into target/classes (so javac and surefire see them; Maven puts no AAR on a class path)
# 2. runs Debian's aapt 1 over src/main/res + each AAR's res/ (app first = highest priority):
#    R.java for the app package and for each library package whose R its classes read (same ids),
#    the merged manifest, and the linked resource apk (with the assets) that Robolectric loads.
# Needs: bash, unzip, perl, and Debian's aapt + android-framework-res (apt-get install aapt android-framework-res).
set -euo pipefail
BASE=$1 BUILD=$2 PKG=$3 MIN_SDK=$4 TARGET_SDK=$5 FRAMEWORK=$6
AAR_DIR=$BUILD/aar
# unzip the AARs copied by maven-dependency-plugin (it has no unarchiver for .aar)
for kind in aar aar-test; do
  rm -rf "${BUILD:?}/$kind"
  for f in "$BUILD/$kind-files"/*.aar; do
    [ -f "$f" ] || continue
    n=$(basename "$f" .aar)
    mkdir -p "$BUILD/$kind/$n"
    unzip -qo "$f" -d "$BUILD/$kind/$n"
  done
done
CLASSES=$BUILD/classes
GEN=$BUILD/generated-sources/r
OUT=$BUILD/android
mkdir -p "$CLASSES" "$GEN" "$OUT"

res_args=(-S "$BASE/src/main/res")
asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args+=(-A "$BASE/src/main/assets")
pkgs=()
for d in "$AAR_DIR"/*/; do
  d=${d%/}
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$CLASSES"; fi
  for j in "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$CLASSES"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then
    asset_args+=(-A "$d/assets")
  fi
  p=$(tr -s ' \n\t\r' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]* package="\([^"]*\)".*/\1/p')
  [ -n "$p" ] && [ "$p" != "$PKG" ] && pkgs+=("$p")
done
# R classes that the libraries' code reads (<pkg>/R$<type>); aapt writes an R.java (all ids, same values)
# only for those library packages, to keep javac's work down
refs=$(for j in "$AAR_DIR"/*/classes.jar; do unzip -p "$j" '*.class' 2>/dev/null || true; done \
  | grep -aoE '[A-Za-z0-9_/]+/R\$[a-z]+' | sed 's|/R\$.*||; s|/|.|g' | sort -u)
extra=$(comm -12 <(printf '%s\n' "${pkgs[@]}" | sort -u) <(printf '%s\n' "$refs") | paste -sd: -)
extra_args=()
[ -n "$extra" ] && extra_args=(--extra-packages "$extra")

rm -rf "$GEN" && mkdir -p "$GEN"
# the merged manifest: src/main/AndroidManifest.xml plus <uses-sdk> from the pom (Robolectric reads
# targetSdkVersion from this text file, named android_merged_manifest in test_config.properties)
MANIFEST=$OUT/AndroidManifest.xml
# ${applicationId} is filled in as Gradle's manifest merger does
if grep -q '<uses-sdk' "$BASE/src/main/AndroidManifest.xml"; then
  sed 's/\${applicationId}/'"$PKG"'/g' "$BASE/src/main/AndroidManifest.xml" > "$MANIFEST"
else
  perl -0pe 's|(<manifest\b[^>]*>)|$1\n    <uses-sdk android:minSdkVersion="'"$MIN_SDK"'" android:targetSdkVersion="'"$TARGET_SDK"'" />|; s/\$\{applicationId\}/'"$PKG"'/g' \
    "$BASE/src/main/AndroidManifest.xml" > "$MANIFEST"
fi
set -x
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK" \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  "${extra_args[@]}" \
  -J "$GEN" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"
# the app keeps its own Manifest.java (permission names); aapt's copy would be a second class of that name
rm -f "$GEN/${PKG//.//}/Manifest.java"
