#!/bin/bash
# Unpacks the AARs that Maven copied under target/aar and runs aapt: R.java and target/resources.ap_.
set -euo pipefail
BASE=$1; OUT=$2; FRAMEWORK=${3:-/usr/share/android-framework-res/framework-res.apk}
AAR=$OUT/aar; EXP=$AAR/exploded; GEN=$OUT/generated-sources/r; APK=$OUT/resources.ap_
for t in aapt unzip; do
  command -v "$t" >/dev/null || { echo "$t missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
rm -rf "$EXP" "$GEN"; mkdir -p "$EXP" "$GEN" "$OUT/classes" "$OUT/test-classes"
explode() {  # $1 = aar, $2 = where its classes go
  local name; name=$(basename "$1" .aar)
  unzip -q -o "$1" -d "$EXP/$name"
  if [ -d "$EXP/$name/res" ]; then   # aapt v1 knows no <id name="x"/>
    { grep -rlE '<id name=' "$EXP/$name/res" --include='*.xml' || true; } |
      xargs -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
  fi
  if [ -f "$EXP/$name/classes.jar" ]; then unzip -q -o "$EXP/$name/classes.jar" -d "$2"; fi
  for j in "$EXP/$name"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi; done
}
RES_ARGS=(); PKGS=()
for aar in "$AAR"/main/*.aar; do
  [ -f "$aar" ] || continue
  explode "$aar" "$OUT/classes"; d=$EXP/$(basename "$aar" .aar)
  if [ -d "$d/res" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then   # an empty R.txt: the library uses no R
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
for aar in "$AAR"/test/*.aar; do   # test scope includes main: take only the test-only AARs
  if [ -f "$aar" ] && [ ! -f "$AAR/main/$(basename "$aar")" ]; then explode "$aar" "$OUT/test-classes"; fi
done
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" "${ASSETS[@]}" -I "$FRAMEWORK" \
  -J "$GEN" ${EXTRA:+--extra-packages "$EXTRA"} -F "$APK"
