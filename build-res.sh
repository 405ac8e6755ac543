#!/usr/bin/env bash
# Unpacks the androidx aars (classes into target/classes, Robolectric's test-only aars into
# target/test-classes) and runs Debian's aapt over the app's and the aars' resources, giving R.java
# and the resource apk that Robolectric loads (src/test/resources/.../test_config.properties).
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"
res_args=() packages=()
for kind in main test; do
    out=classes; [ "$kind" = test ] && out=test-classes
    for aar in "$target/aars/$kind"/*.aar; do
        [ -e "$aar" ] || continue
        dir="$target/aars/unpacked/$(basename "$aar" .aar)"
        rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/$out"
        [ "$kind" = main ] || continue
        if [ -d "$dir/res" ]; then
            # This aapt takes ids only as <item type="id" name="x"/>.
            { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g'
            res_args+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S "$root/src/main/res" "${res_args[@]}" -A "$root/src/main/assets" \
    --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.apk"
