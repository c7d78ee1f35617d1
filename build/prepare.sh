#!/usr/bin/env bash
# Build step run by the pom (generate-sources): copies src/main/java less the files of
# excluded-sources.txt, unpacks the AARs' classes, and has Debian's aapt make R and the
# resource package that Robolectric reads.
set -euo pipefail
target="$1"; app_package="$2"
framework=/usr/share/android-framework-res/framework-res.apk

# 1. Sources: the exclusion list holds one path (relative to src/main/java) a line, then '#' and why.
rm -rf "$target/main-src"; mkdir -p "$target/main-src"
cp -r src/main/java/. "$target/main-src/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' excluded-sources.txt | while read -r path; do
  if [ -n "$path" ]; then rm -f "$target/main-src/$path"; fi
done

# 2. AARs (copied by the pom to aar-files) are unpacked.
rm -rf "$target/aar"; mkdir -p "$target/aar"
for aar in "$target"/aar-files/*.aar; do
  unzip -qo "$aar" classes.jar 'res/*' AndroidManifest.xml -d "$target/aar/$(basename "$aar" .aar)" 2>/dev/null || true
done
# AAR classes go beside the compiled classes, so that both compilers and the tests see them.
rm -rf "$target/classes"; mkdir -p "$target/classes"  # no class of an earlier build stays
for jar in "$target"/aar/*/classes.jar; do
  unzip -qo "$jar" -x 'META-INF/*' -d "$target/classes" || [ $? = 11 ]
  # Kotlin finds the top-level functions of a library (e.g. androidx.core.util.forEach) by its module file.
  unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true
done

# 3. Resources: the app's and every AAR's, one R class per package.
res_args=(-S src/main/res); packages=()
for dir in "$target"/aar/*/; do
  [ -d "$dir/res" ] || continue
  # Debian's framework-res (API 29) lacks attributes that newer AARs name; those lines go.
  out="$target/aar-res/$(basename "$dir")"; rm -rf "$out"; mkdir -p "$out"; cp -r "$dir/res" "$out/"
  # and Debian's aapt is aapt 1: an <id> tag becomes an <item type="id">.
  find "$out/res" -name '*.xml' -path '*/values*' -print0 \
    | xargs -0 -r sed -i -e '/android:lStar/d' -e 's/<id name=/<item type="id" name=/g'
  res_args+=(-S "$out/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$framework" \
  -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/app.ap_"

# 4. Where Robolectric finds the manifest and the resource package.
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$target/app.ap_
android_custom_package=$app_package
PROPS
