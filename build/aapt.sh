#!/usr/bin/env bash
# Compiles the app's resources with Debian's aapt: R classes for the app and for each library package,
# and the resource table that Robolectric reads. Library res is copied with the forms aapt 1 can't read
# rewritten.
set -euo pipefail
out=target; libs=android-libs/target/aar
rm -rf $out/libres; mkdir -p $out/libres $out/generated-sources/r
args=(); pkgs=(resources designsystem)
for d in $libs/*/; do
  n=$(basename "$d")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$out/libres/$n"
  args+=(-S "$out/libres/$n")
done
# Debian's framework-res.apk is API 29: folders for API 30 and up name attributes it lacks
find $out/libres -mindepth 2 -maxdepth 2 -type d -regex '.*-v[3-9][0-9]' -exec rm -rf {} +
find $out/libres -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; /<attr name="android:lStar"\s*\/>/d; s/ android:lStar="[^"]*"//g; s/<attr format="[^"]*" name="android:/<attr name="android:/g; s/"@id\//"@+id\//g; s/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item name="\1" type="dimen">\2<\/item>/g' {} +
# aapt 1 has no <macro>: put each macro's value where it is used
python3 - $out/libres <<'PY'
import os, re, sys
for lib in os.listdir(sys.argv[1]):
    files = [os.path.join(d, f) for d, _, fs in os.walk(os.path.join(sys.argv[1], lib)) for f in fs if f.endswith('.xml')]
    macros = {}
    for f in files:
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()))
    if not macros: continue
    sub = lambda t: re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t)
    for f in files:
        t = open(f, encoding='utf-8').read()
        n = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
        for _ in range(5): n = sub(n)
        if n != t: open(f, 'w', encoding='utf-8').write(n)
PY
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $out/generated-sources/r -F $out/resources.ap_ \
  --extra-packages "$(IFS=:; printf '%s' "${pkgs[*]}")"
mkdir -p $out/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" "$PWD/$out/resources.ap_" > $out/test-classes/com/android/tools/test_config.properties
# API 29 has no android:lStar: the libraries' reads of it fall back on their own lStar attribute
find $out/generated-sources/r -name R.java -exec sed -i -E 's/^(\s*public static int )ColorStateListItem_lStar( ?= ?[0-9]+;)/&\n\1ColorStateListItem_android_lStar\2/' {} +
