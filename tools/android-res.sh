#!/usr/bin/env bash
# Runs at generate-sources: puts the AARs' classes on the class path,
# links the app's res/ with the libraries' res/ through Debian's aapt (writing R), and tells Robolectric
# where the linked resources are. Usage: android-res.sh BASEDIR APP_PACKAGE
set -euo pipefail
base=$1; pkg=$2
t=$base/target
cd "$base"

# 1. dotsindicator's POM imports a BOM that is not served: fetch the AAR alone.
dots=$HOME/.m2/repository/com/tbuonomo/dotsindicator/5.1.0/dotsindicator-5.1.0.aar
if [ ! -f "$dots" ]; then
  mvn -q -B org.apache.maven.plugins:maven-dependency-plugin:2.8:get \
    -Dartifact=com.tbuonomo:dotsindicator:5.1.0:aar -Dtransitive=false
fi
cp "$dots" "$t/aar-files/main/"

# 2. unpack the AARs: classes into the output folders, res/ copies patched for aapt v1.
rm -rf "$t/merged-assets"; mkdir -p "$t/aar" "$t/aar-res" "$t/merged-assets" "$t/test-classes"
resdirs=(); extra=()
for scope in main test; do
  for aar in "$t/aar-files/$scope"/*.aar; do
    name=$(basename "$aar" .aar)
    if [ "$scope" = test ] && [ -f "$t/aar-files/main/$name.aar" ]; then continue; fi
    if [ ! -d "$t/aar/$name" ]; then
      unzip -q -o "$aar" -d "$t/aar/$name"
      out=$t/classes
      if [ "$scope" = test ]; then out=$t/test-classes; fi
      for jar in "$t/aar/$name/classes.jar" "$t/aar/$name"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out"; fi
      done
    fi
    if [ -d "$t/aar/$name/assets" ]; then cp -r "$t/aar/$name/assets/." "$t/merged-assets/"; fi
    if [ -d "$t/aar/$name/res" ] && [ -s "$t/aar/$name/R.txt" ]; then
      if [ ! -d "$t/aar-res/$name" ]; then
        cp -r "$t/aar/$name/res" "$t/aar-res/$name"
        java "$base/tools/AarResFix.java" "$t/aar-res/$name"
      fi
      resdirs+=(-S "$t/aar-res/$name")
      extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$t/aar/$name/AndroidManifest.xml" | head -1)")
    fi
  done
done
if [ -d src/main/assets ]; then cp -r src/main/assets/. "$t/merged-assets/"; fi

# 3. aapt: API 29 framework plus a stub that gives android:lStar its real id.
aapt package -f -x -M tools/framework-stub/AndroidManifest.xml -S tools/framework-stub/res \
  -I /usr/share/android-framework-res/framework-res.apk -F "$t/framework-stub.apk"
appres=(-S src/main/res)
if [ -d stubs/res ]; then appres+=(-S stubs/res); fi
mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${appres[@]}" "${resdirs[@]}" \
  -A "$t/merged-assets" -I /usr/share/android-framework-res/framework-res.apk -I "$t/framework-stub.apk" \
  -J "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${extra[*]}")" -F "$t/resources.ap_" \
  2>&1 | { grep -v -e 'ResourceType W' -e '^$' || true; }

# 4. Robolectric reads the linked resources, manifest and assets.
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$t/merged-assets
android_resource_apk=$t/resources.ap_
android_custom_package=$pkg
EOF
