#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources:  bash build-aars.sh <basedir> <project.build.directory>
# Expects maven-dependency-plugin to have copied every AAR (direct and transitive) to
#   target/aar/main  (compile+runtime scope)   and   target/aar/all  (test scope = everything).
# Does:
#  (a) unzips each AAR; its classes.jar (+ libs/*.jar) goes into target/classes (main AARs) or
#      target/test-classes (test-only AARs such as androidx.test:monitor), so javac and surefire see them;
#  (b) runs aapt over the app's res/ + every main AAR's res/  ->  R.java for the app package and each
#      library package (one id space), and target/resources.ap_ (resources.arsc + compiled manifest + assets);
#  (c) writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$2
AAR=$OUT/aar
GEN=$OUT/generated-sources/aapt
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
[ -d "$ASSETS" ] || ASSETS=$OUT/empty-assets

for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "build-aars.sh: '$tool' not found (apt-get install -y aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "build-aars.sh: $FRAMEWORK_RES missing (apt-get install -y android-framework-res)" >&2; exit 1; }
[ -f "$MANIFEST" ] && [ -d "$APP_RES" ] || { echo "build-aars.sh: $MANIFEST or $APP_RES missing" >&2; exit 1; }

# unzip without the "caution: excluded filename not matched" noise
unz() { unzip -qq -o "$@" 2> >(grep -v '^caution: excluded filename not matched' >&2); }

# If the set of AARs changed since the last run, drop the class dirs so no stale library class survives.
stamp=$AAR/.stamp
now=$( (cd "$AAR/main" && ls; echo --; cd "$AAR/all" && ls) | tr '\n' ' ')
if [ ! -f "$stamp" ] || [ "$(cat "$stamp")" != "$now" ] || [ ! -d "$OUT/classes" ] || [ ! -d "$OUT/test-classes" ]; then
  rm -rf "$OUT/classes" "$OUT/test-classes" "$AAR/x"
fi
mkdir -p "$AAR/x" "$OUT/classes" "$OUT/test-classes/com/android/tools" "$ASSETS"

res_args=(); pkgs=()
# aapt1: the FIRST -S wins on a clash. App first, then material (depends on the rest), then alphabetical.
# (With these versions no resource is defined in two AARs, so the library order does not matter.)
mapfile -t aars < <(cd "$AAR/all" && ls *.aar | awk '{print (/^material-/ ? "0 " : "1 ") $0}' | sort | cut -d' ' -f2)
for a in "${aars[@]}"; do
  n=${a%.aar}; d=$AAR/x/$n
  if [ -f "$AAR/main/$a" ]; then dest=$OUT/classes; else dest=$OUT/test-classes; fi
  if [ ! -f "$d/.done" ]; then
    unz "$AAR/all/$a" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unz "$j" -d "$dest" -x 'META-INF/*' 'module-info.class'
    done
    touch "$d/.done"
  fi
  if [ "$dest" = "$OUT/classes" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    res_args+=(-S "$d/res")
    # A package whose R.java is committed in src/main/java (androidx.cardview: aapt1 cannot give its attr
    # ids their 0x7f04 type) keeps that file: its res/ still goes to aapt, but no second R.java is made.
    [ -f "$BASE/src/main/java/${pkg//.//}/R.java" ] || pkgs+=("$pkg")
  fi
done
echo "$now" > "$stamp"

extra=$(IFS=:; echo "${pkgs[*]}")
echo "build-aars.sh: ${#aars[@]} AARs, ${#pkgs[@]} with resources: $extra"
rm -rf "$OUT/aapt-tmp"; mkdir -p "$OUT/aapt-tmp" "$GEN"
set -x
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -S "$APP_RES" "${res_args[@]}" \
  -A "$ASSETS" \
  -I "$FRAMEWORK_RES" \
  -J "$OUT/aapt-tmp" \
  -F "$OUT/resources.ap_" \
  --extra-packages "$extra"
{ set +x; } 2>/dev/null
# Copy R.java files only when changed, so an unchanged build does not recompile everything.
(cd "$OUT/aapt-tmp" && find . -name '*.java') | while read -r f; do
  mkdir -p "$GEN/$(dirname "$f")"
  cmp -s "$OUT/aapt-tmp/$f" "$GEN/$f" || cp "$OUT/aapt-tmp/$f" "$GEN/$f"
done
(cd "$GEN" && find . -name '*.java') | while read -r f; do
  [ -f "$OUT/aapt-tmp/$f" ] || rm -f "$GEN/$f"
done

# Robolectric 4.18 reads this file from the test class path (keys: android_merged_manifest,
# android_resource_apk, android_custom_package). Assets are inside the resource apk.
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
PROPS
