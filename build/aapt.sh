#!/usr/bin/env bash
# Run by Maven in generate-sources. Maven puts no AAR on a class path, so this unpacks each AAR
# that dependency:build-classpath listed, copies its classes into target/classes (test-only ones
# into target/test-classes) and compiles the app's and the AARs' resources with Debian's aapt into
# target/resources.ap_ (the package Robolectric loads) and R.java files.
set -euo pipefail
T=target
G=$T/generated-sources/aapt
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
OWN_PACKAGES=com.sollevik.edit:com.fensavo.edit:com.lhd.audiowave:com.viterbi.common:androidx.databinding.library
rm -rf "$T/aar" "$T/assets" "$G"
mkdir -p "$T/aar" "$T/assets" "$T/classes" "$T/test-classes" "$T/tmp" "$G"
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/assets/"
res=() packages=$OWN_PACKAGES
runtime=$(tr ':' '\n' < "$T/aars.txt")
for aar in $(tr ':' '\n' < "$T/test-aars.txt"); do
    dir=$T/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    classes=$T/test-classes
    if grep -qxF "$aar" <<< "$runtime"; then
        classes=$T/classes
        if [ -d "$dir/res" ]; then
            # aapt v1 rejects <id name="x"/>; it takes the older form.
            { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i 's/<id name="\([^"]*\)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g'
            res+=(-S "$dir/res")
        fi
        [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$T/assets/"
        packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
done
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res "${res[@]}" -A "$T/assets" --extra-packages "$packages" -J "$G" -F "$T/resources.ap_"
# The first commit holds these classes of com.fensavo.edit.R as top-level R$… files.
for type in mipmap plurals raw xml; do
    sed -i "/^    public static final class $type {\$/,/^    }\$/d" "$G/com/fensavo/edit/R.java"
done
