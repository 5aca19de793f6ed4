#!/bin/bash
# Generates R.java (app + every AAR package) and a resource apk for Robolectric.
# usage: aapt.sh BASEDIR BUILDDIR [link-aar-res: true|false]
set -euo pipefail
B=$1; T=$2; LINK=${3:-true}
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/aapt
rm -rf "$GEN"; mkdir -p "$GEN" "$T/test-classes/com/android/tools"
args=(package -f --auto-add-overlay --no-version-vectors -m -J "$GEN" -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res")
# unpack AARs (plexus-archiver knows no .aar): classes into target/classes, the rest into target/aar/NAME
mkdir -p "$T/classes"
# AARs whose POM Maven can't read (it imports a BOM that is not served; closure.tsv kind aar-alone): the
# dependency plugin's 2.8 copy fetches the artifact alone
awk '$1=="aar-alone"{print $2, $3, $4}' "$B/tools/closure.tsv" | while read -r g a v; do
  [ -f "$T/aars/$a-$v.aar" ] || mvn -B -ntp -q org.apache.maven.plugins:maven-dependency-plugin:2.8:copy \
    -Dartifact="$g:$a:$v:aar" -DoutputDirectory="$T/aars" </dev/null
done
[ -f "$T/aar/.unpacked" ] || for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar); d="$T/aar/$n"
  mkdir -p "$d"; (cd "$d" && jar xf "$f")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$T/classes" && jar xf "$j"); done
done
rm -f "$T/classes/META-INF/MANIFEST.MF"
[ -f "$T/aar/.unpacked" ] || { [ "$LINK" = true ] && python3 "$B/tools/fixres.py" "$T/aar" "$B/tools/framework29-attrs.txt"; touch "$T/aar/.unpacked"; }
pkgs=(unnamed)  # the first commit's classes in package unnamed read R unqualified
if [ "$LINK" = true ]; then
  for d in "$T"/aar/*/; do
    [ -f "$d/AndroidManifest.xml" ] || continue
    case "$d" in *"/material-1."*) continue;; esac  # uses aapt2-only <macro> and API 31 attrs: not linkable here
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ -s "$d/R.txt" ] && pkgs+=("$pkg")
    [ -d "$d/res" ] && args+=(-S "$d/res")
  done
fi
[ ${#pkgs[@]} -gt 0 ] && args+=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
aapt "${args[@]}" -I "$FW" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.pelvevan.app
EOP
