#!/bin/bash
# Puts the served AARs to work for a Maven build: unpacks each AAR copied to target/aar,
# puts its classes.jar and libs/*.jar into target/classes, and runs aapt over the app's
# and the AARs' resources to make R classes and the resource APK that Robolectric reads.
set -euo pipefail
framework_res="$1"
cd "$(dirname "$0")/.."
target=target
rm -rf "$target/aar-x" "$target/generated-sources/r"
mkdir -p "$target/aar-x" "$target/classes" "$target/generated-sources/r"
res_args=()
packages=()
for aar in "$target"/aar/*.aar; do
    dir="$target/aar-x/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    (cd "$dir" && jar xf "../../../$aar")
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$target/classes" && jar xf "../../$jar" && rm -rf META-INF/MANIFEST.MF)
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # Debian's aapt is v1: it knows <item type="id"> but not aapt2's short <id> tag.
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    --extra-packages "$extra" -I "$framework_res" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
