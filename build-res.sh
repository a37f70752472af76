#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the unpacked AARs' classes on the class path,
# compiles the resources with Debian's aapt into target/app.ap_ (with the library R classes), keeping
# the numbers of the app's own R.java, and tells Robolectric where the resources are.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/public-res/values $T/assets

for aar in $T/aar/*.aar $T/aar-test/*.aar; do
  d=${aar%.aar}; mkdir -p "$d"; (cd "$d" && jar xf "$PWD/../${aar##*/}" classes.jar AndroidManifest.xml res)
done
# aapt v1 knows no <id> tag (lifecycle, savedstate): the same id as an <item>.
sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' $T/aar/*/res/values/values.xml
for d in $T/aar/*/; do if [ -f "$d/classes.jar" ]; then (cd $T/classes && jar xf "../../$d/classes.jar"); fi; done
for d in $T/aar-test/*/; do if [ -f "$d/classes.jar" ]; then (cd $T/test-classes && jar xf "../../$d/classes.jar"); fi; done
rm -rf $T/classes/META-INF/*.SF $T/classes/META-INF/*.RSA

# public.xml: every name of R.java keeps its number; ids are all declared, other types only where
# src/main/res defines them (aapt refuses a public symbol with no resource).
{
  find src/main/res -type f ! -path '*/values*' | sed -E 's#^src/main/res/([a-z]+)[^/]*/([^.]+)\..*#\1/\2#'
  cat src/main/res/values*/*.xml | grep -oE '<(string|color|string-array|integer-array|array|style|dimen|bool|integer)[^>]* name="[^"]+"' |
    sed -E 's#<(string-array|integer-array)#<array#; s#^<([a-z]+)[^>]* name="([^"]+)"#\1/\2#; s#\.#_#g'
} | sort -u > $T/defined.txt
awk 'NR==FNR { have[$0]=1; next }
     /static final class/ { type=$5 }
     /public static final int/ { name=$5; id=$7; sub(/;/,"",id)
       if (type=="id") print "  <item type=\"id\" name=\"" name "\"/>"
       if (type=="id" || have[type "/" name]) { n=name; if (type=="style") gsub(/_/,".",n)
         print "  <public type=\"" type "\" name=\"" n "\" id=\"" id "\"/>" } }' \
  $T/defined.txt src/main/java/com/garrerix/kbible/R.java > $T/public.body
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'; cat $T/public.body; echo '</resources>'; } > $T/public-res/values/public.xml

res_args=(-S $T/public-res -S src/main/res)
pkgs=()
for d in $T/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  [ -f "$d/AndroidManifest.xml" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" -I $FW \
  -J $T/generated-sources/r --extra-packages "$extra" -F $T/app.ap_
# The first commit's R.java is the app's R.
rm -f $T/generated-sources/r/com/garrerix/kbible/R.java

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_custom_package=com.garrerix.kbible
PROPS
