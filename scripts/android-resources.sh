#!/usr/bin/env bash
# Android resource step of the Maven build (run by maven-antrun-plugin in generate-sources).
# Maven puts no AAR on a class path: this unpacks each AAR that maven-dependency-plugin copied to
# target/aars, puts its classes on the class path (target/classes), and compiles the app's and the
# AARs' resources with Debian's aapt into the resource apk that Robolectric loads, plus the R
# classes of the libraries. The app's own R classes are the hand-written ones in src/main/java.
# usage: android-resources.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
target=$1
framework=$2
aars=$target/aar
mkdir -p "$aars" "$target/classes" "$target/assets"
for a in "$target"/aars/*.aar; do
  d=$aars/$(basename "$a" .aar)
  [ -d "$d" ] && continue
  mkdir -p "$d"
  unzip -qo "$a" -d "$d"
  if [ -d "$d/res" ]; then
    # aapt v1 does not read some aapt2-only syntax of newer AARs
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +
  fi
  # test-only AARs (Robolectric's androidx.test) go on the test class path alone
  classes=$target/classes
  case $(basename "$d") in monitor-*|espresso-*) classes=$target/test-classes; rm -rf "$d/res";; esac
  mkdir -p "$classes"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$classes"; fi
  done
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$target/assets/"; fi
done
if [ -d src/main/assets ]; then cp -r src/main/assets/. "$target/assets/"; fi

res_args=(-S src/main/res)
packages=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
gen=$target/generated-sources/r
rm -rf "$gen"
mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  "${res_args[@]}" -A "$target/assets" -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"
# the hand-written R classes win
rm -f "$gen/com/valtalia/iddeas/R.java" "$gen/androidx/recyclerview/R.java"
