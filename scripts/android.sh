#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here: unpacks the AARs that Maven copied to
# target/aar (classes into target/classes, test-only ones into target/test-classes), jetifies
# dagger-android-support, and runs Debian's aapt over the app's and the libraries' resources, which
# gives R for every package and the compiled resources that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/generated-sources/aapt

if [ ! -f $T/aar-x/.done ]; then
    rm -rf $T/aar-x
    for aar in $T/aar/*.aar; do
        name=$(basename "$aar" .aar)
        d=$T/aar-x/$name
        mkdir -p "$d"
        if [[ $name == *dagger-android-support* ]]; then
            java -cp "$T/jetifier/*" scripts/Jetify.java "$aar" "$d.jetified.aar"
            aar=$d.jetified.aar
        fi
        unzip -qo "$aar" -d "$d"
        dest=$T/classes
        [[ $name == androidx.test* ]] && dest=$T/test-classes
        # stubs/android stands in for these two (FirebaseInstanceId needs Play services).
        skip=()
        [[ $name == *firebase-iid-2* ]] && skip=(-x 'com/google/firebase/iid/FirebaseInstanceId*' 'com/google/firebase/iid/InstanceIdResult*')
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d $dest "${skip[@]}"
        done
        if [ -d "$d/res" ]; then
            # aapt v1 refuses a format on a redeclared android: attr and the <id name=".."/> form.
            find "$d/res" -name '*.xml' -path '*values*' -exec perl -0pi -e \
                's/<attr format="[^"]*" (name="android:)/<attr $1/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g' {} +
        fi
    done
    touch $T/aar-x/.done
fi

res_args=(-S src/main/res)
packages=()
for d in $T/aar-x/*/; do
    case "$d" in *androidx.test*) continue ;; esac
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res_args+=(-S "$d/res")
        pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
        # The committed androidx/cardview/R.java is that package's R.
        [ "$pkg" != androidx.cardview ] && packages+=("$pkg")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I $FRAMEWORK "${res_args[@]}" \
    -J $T/generated-sources/aapt --extra-packages "$extra" -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.melvolin.commotion
PROPS
