#!/bin/bash
# Run by Maven (generate-sources) after it has copied the AARs to target/aar-files/{main,test}.
# Puts each AAR's classes.jar onto the main or test class path (target/classes, target/test-classes),
# links the app's res/ with every AAR's res/ through Debian's aapt, which writes R for the app and for
# each AAR package and the resources apk, and writes the test_config.properties Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
framework=/usr/share/android-framework-res/framework-res.apk

res_args=()
packages=""
for scope in main test; do
    classes=target/classes
    [ "$scope" = test ] && classes=target/test-classes
    mkdir -p "$classes"
    for aar in target/aar-files/$scope/*.aar; do
        dir=target/aars/$scope/$(basename "$aar" .aar)
        rm -rf "$dir" && mkdir -p "$dir"
        (cd "$dir" && jar xf "$base/$aar" classes.jar res AndroidManifest.xml)
        if [ -f "$dir/classes.jar" ]; then
            (cd "$classes" && jar xf "$base/$dir/classes.jar" && rm -rf META-INF)
        fi
        if [ "$scope" = main ]; then
            [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
            packages+=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1):
        fi
    done
done

mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -A src/main/assets --extra-packages "${packages%:}" -I "$framework" \
    -J target/generated-sources/r -F target/quoted.ap_

mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$base/target/quoted.ap_
android_merged_assets=$base/src/main/assets
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.alvinor.quoted
PROPS
