#!/bin/bash
# Runs in generate-sources (exec-maven-plugin), from the project dir, after
# maven-dependency-plugin has copied every AAR to <build dir>/aar/<groupId>.<artifactId>.aar.
# $1: the build dir (target by default; build/compile.sh gives each developer one of their own).
set -euo pipefail
T=${1:-target}; T=${T#$PWD/}; AAR=$T/aar; GEN=$T/generated-sources/r
for a in $AAR/*.aar; do
  d=${a%.aar}; [ -d "$d" ] && continue
  unzip -qo "$a" -d "$d"
  # aapt v1 rejects a format on android: attrs inside declare-styleable (aapt2 accepts it)
  [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' {} +
done
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)

# 1. Sources to compile: src/main/java and stubs/ (stand-ins for outside code) minus build/excluded-sources.txt
rm -rf $T/src && mkdir -p $T/src
for d in src/main/java stubs; do [ -d $d ] && cp -r $d/. $T/src/; done
{ grep -v '^\s*\(#\|$\)' "${EXCLUDED:-build/excluded-sources.txt}" || true; } | while read -r f; do rm -f "$T/src/$f"; done

# 2. AAR classes: unzip each classes.jar (and libs/*.jar) into target/classes,
#    which Maven puts on every compile and test class path.
#    Wiped every run: stale Dagger classes there would stop kapt from regenerating them.
rm -rf $T/classes $T/kotlin-classes && mkdir -p $T/classes
for d in $AAR/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
done

# 3. Resources: app res first (wins), then each AAR's res as overlay; R.java for the app
#    package and for every AAR package that has resources (non-empty R.txt).
RES=(-S src/main/res); PKGS=()
for d in $AAR/*/; do
  [ -d "${d}res" ] && RES+=(-S "${d}res")
  [ -s "${d}R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)")
done
rm -rf $GEN && mkdir -p $GEN
# AAR assets (libphonenumber-android's phone metadata, which the country code picker reads) go into the package too
rm -rf $T/assets && mkdir -p $T/assets
for d in $AAR/*/; do [ -d "${d}assets" ] && cp -r "${d}assets/." $T/assets/; done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK "${RES[@]}" -A $T/assets \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -J $GEN -F $T/resources.ap_
# compile all R classes straight into target/classes (kotlinc and javac then read them as classes)
javac -nowarn -encoding UTF-8 --release 11 -d $T/classes $(find $GEN -name R.java)

# 4. Robolectric build-system config (binary resources)
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PKG
PROPS

# 5. kotlin-android-extensions (synthetic views, @Parcelize) for kotlin-maven-plugin's plain compiler
java -cp "$T/tools/asm.jar:$T/tools/asm-commons.jar" build/Relocate.java \
  $T/tools/kotlin-android-extensions.jar $T/tools/kotlin-android-extensions-plain.jar
