#!/usr/bin/env bash
# Prepares an Android (AAR-based) Maven build for plain kotlinc/javac:
#  1. unpacks every AAR that maven-dependency-plugin copied to $T/aar,
#     puts classes.jar (+ libs/*.jar) contents into $T/classes;
#  2. rewrites each AAR's res for aapt1 and for Debian's API-29 framework-res.apk;
#  3. runs aapt1 over the app's manifest + res and every AAR's res, generating
#     R.java for the app and every library package into $T/generated-sources/r.
# usage: prepare-android.sh <basedir> <target dir>
set -euo pipefail
B=$1; T=$2
AARS=$T/aar; X=$T/aar-x; GEN=$T/generated-sources/r
mkdir -p "$X" "$T/classes" "$GEN"
res_args=(); pkgs=()
# aapt -I: Debian's framework-res.apk (package android-framework-res, API 29). Its public
# resources (type/name) and API level drive fw_filter.py, which drops from the AARs' res
# what this framework cannot resolve (API 30+ folders, attrs and framework references).
FW=/usr/share/android-framework-res/framework-res.apk
FW_API=$(aapt dump badging "$FW" | sed -n "s/^sdkVersion:'\([0-9]*\)'/\1/p")
aapt dump resources "$FW" | sed -n 's/^ *spec resource 0x[0-9a-f]* android:\([^:]*\): flags=0x4.*/\1/p' > "$T/fw-public.txt"
for aar in "$AARS"/*.aar; do
  n=$(basename "$aar" .aar); d=$X/$n
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    touch "$d/.done"
  fi
  # keep META-INF/*.kotlin_module: kotlinc needs them to find top-level functions
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$T/classes"; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-only syntax (<id>, <macro>, aapt:attr, ...) rewritten for aapt1
    if [ ! -d "$d/res-aapt1" ]; then
      python3 "$B/tools/res_compat.py" "$d/res" "$d/res-aapt1"
      python3 "$B/tools/fw_filter.py" "$T/fw-public.txt" "$FW_API" "$d/res-aapt1"
    fi
    res_args+=(-S "$d/res-aapt1")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
rm -f "$T/classes/META-INF/MANIFEST.MF"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
# the app's res with public.xml pinning each resource to AppResources' id
python3 "$B/tools/gen_public.py" "$B/src/main/java/com/dravitro/yalla365/AppResources.java" "$B/src/main/res" "$T/app-res"
APP_RES=(-S "$T/app-res")
set -x
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$B/src/main/AndroidManifest.xml" "${APP_RES[@]}" "${res_args[@]}" \
  -I "$FW" -J "$GEN" --extra-packages "$extra" -F "$T/resources.ap_"
set +x
