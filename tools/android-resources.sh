#!/usr/bin/env bash
# Runs in generate-sources (maven-antrun-plugin). Input: target/aar-files/*.aar (dependency:copy-dependencies).
#  1. unpack each AAR into target/aar/<groupId.artifactId-version>/ (res/, AndroidManifest.xml, R.txt, ...)
#  2. unpack each AAR's classes.jar and libs/*.jar into target/classes (=> on the compile and test class path)
#  3. patch the few aapt2-only constructs in AAR values that aapt v1 rejects
#  4. aapt v1: compile src/main/res + every AAR's res/ into
#       target/generated-sources/aapt/**/R.java (manifest package + --extra-packages for each AAR package)
#       target/aapt/resources.ap_          (resources.arsc + compiled xml + binary manifest, for Robolectric)
# usage: tools/android-resources.sh <basedir> <builddir>
set -euo pipefail
base=$1 build=$2
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
classes=$build/classes aars=$build/aar out=$build/aapt gen=$build/generated-sources/aapt
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install -y unzip" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install -y android-framework-res" >&2; exit 1; }

# copy-dependencies never deletes: an AAR whose version changed leaves its old file behind
dups=$(cd "$build"/aar-files && ls *.aar 2>/dev/null | sed -E 's/-[0-9][^-]*(-[^-]+)*\.aar$//' | sort | uniq -d)
[ -z "$dups" ] || { echo "several versions of $dups in $build/aar-files: run mvn clean" >&2; exit 1; }

# up to date? (stamp newer than the AARs, the manifest, src/main/res, src/main/assets and this script)
stamp=$classes/.android-resources.stamp
if [ -f "$stamp" ] && [ -f "$out/resources.ap_" ] && [ -d "$gen" ] &&
   [ -z "$(find "$build"/aar-files "$base"/src/main/res "$base"/src/main/AndroidManifest.xml "$0" \
            $( [ -d "$base/src/main/assets" ] && echo "$base/src/main/assets") -newer "$stamp" 2>/dev/null | head -n1)" ]; then
  echo "android resources up to date"; exit 0
fi
rm -f "$stamp"
rm -rf "$aars" "$out" "$gen"; mkdir -p "$aars" "$out" "$gen" "$classes"
shopt -s nullglob
for f in "$build"/aar-files/*.aar; do
  d=$aars/$(basename "$f" .aar)
  unzip -qq -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qq -o "$j" -d "$classes"; done
  rm -rf "$d"/classes.jar "$d"/libs "$d"/jni "$d"/lint.jar "$d"/annotations.zip
done
rm -f "$classes"/META-INF/MANIFEST.MF

# aapt2-only syntax in AAR values: <id name=".."/> and a format= on an android: attr inside declare-styleable
for v in "$aars"/*/res/values*/*.xml; do
  sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' "$v"
done

# aapt v1 rejects forward references (@id/x before the @+id/x that creates it) that aapt2 accepts
for x in "$aars"/*/res/*/*.xml; do
  case "$x" in */res/values*) continue;; esac
  grep -q '"@id/' "$x" && sed -i 's#"@id/#"@+id/#g' "$x"
done

res=(-S "$base/src/main/res")
pkgs=()
for d in "$aars"/*/; do
  [ -d "${d}res" ] && res+=(-S "${d}res")
  if [ -s "${d}R.txt" ] || [ -d "${d}res" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
# the code also imports app.core.R and com.google.firebase.R
extra=$(printf '%s\n' "${pkgs[@]}" app.core com.google.firebase | sort -u | paste -sd: -)
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
cmd=(aapt package -f -m --auto-add-overlay --no-version-vectors
  -M "$base/src/main/AndroidManifest.xml" -I "$framework"
  "${res[@]}" "${assets[@]}"
  -J "$gen" --extra-packages "$extra"
  -F "$out/resources.ap_")
printf '%q ' "${cmd[@]}" > "$out/aapt-command.txt"
"${cmd[@]}"
touch "$stamp"
