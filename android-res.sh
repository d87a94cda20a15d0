#!/bin/bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied every AAR to target/aar.
# 1. puts each AAR's classes.jar (and libs/*.jar) into target/classes, so javac and surefire see them;
# 2. patches AAPT2-only syntax in library res that Debian's aapt (v1) rejects;
# 3. aapt: target/resources.ap_ (binary res + manifest + assets) and the app's R.java; every library
#    package gets a stub R whose nested classes extend the app's (library bytecode reads androidx.appcompat.R$attr...);
# 4. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
T=$PWD/target; X=$T/aar-x; G=$T/generated-sources/r
rm -rf "$X" "$G"; mkdir -p "$X" "$G" "$T/classes" "$T/test-classes/com/android/tools"
S=(); P=(); trap 'rm -rf "$T/aar"' EXIT  # copy-dependencies never deletes stale AARs
for a in "$T"/aar/*.aar; do
  d=$X/$(basename "$a" .aar); unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || continue
  find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
  find "$d/res" -path '*layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  S+=(-S "$d/res"); P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" "${A[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$G" -F "$T/resources.ap_"
APP=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1); R=$G/${APP//.//}/R.java
sed -i 's/public static final class /public static class /' "$R"
for p in $(printf '%s\n' "${P[@]}" | sort -u); do
  mkdir -p "$G/${p//.//}"
  { echo "package $p; public final class R {"; grep -o 'public static class [a-z]*' "$R" |
    sed "s/.*class \(.*\)/  public static class \1 extends $APP.R.\1 {}/"; echo "}"; } > "$G/${p//.//}/R.java"
done
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/resources.ap_" "$APP" \
  > "$T/test-classes/com/android/tools/test_config.properties"
