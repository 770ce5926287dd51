#!/usr/bin/env bash
# Build step before compiling: picks the sources to compile, unpacks the AARs, links the resources with aapt
# and writes the R classes and Robolectric's configuration.
# usage: android-prebuild.sh BASEDIR TARGET APP_PACKAGE ANDROID_ALL_JAR
set -euo pipefail
base=$1; target=$2; pkg=$3; android_all=$4
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 1. Sources: every file of src/main/java but those the README lists as out of the build, copied into target/src.
rm -rf "$target/src"; mkdir -p "$target/src" "$target/classes" "$target/test-classes"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$target/all-sources.txt"
sed -n '/<!-- out of the build: begin -->/,/<!-- out of the build: end -->/s|^- `src/main/java/\([^`]*\)`.*|\1|p' "$base/README.md" | sort > "$target/excluded.txt"
(cd "$base/src/main/java" && comm -23 "$target/all-sources.txt" "$target/excluded.txt" | tr '\n' '\0' \
  | xargs -0 -r cp --parents -t "$target/src")

# 2. AARs: classes into the class paths (never over the project's own), resources collected.
rm -rf "$target/aar/exploded"; mkdir -p "$target/aar/exploded"
res_args=(); packages=()
for aar in "$target"/aar/all/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar); dir="$target/aar/exploded/$name"
  unzip -q -o "$aar" -d "$dir"
  if [ -e "$target/aar/main/$name.aar" ]; then out="$target/classes"; else out="$target/test-classes"; fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -n "$jar" -d "$out"
  done
  if [ "$out" = "$target/classes" ]; then
    p=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && packages+=("$p")
    # The pre-AndroidX support libraries' resources repeat AndroidX's under other formats: theirs stay out.
    [ -d "$dir/res" ] && [[ "$p" != android.support.* ]] && res_args+=(-S "$dir/res")
  fi
done
python3 "$base/tools/aar_res_compat.py" "$framework" "$target"/aar/exploded/*/res
# Libraries served as apklib (a zip of sources and res, copied by Maven): their src is a source root of the build,
# their res go to aapt, their packages get R classes.
for apklib in "$target"/apklib/*.apklib; do
  dir="${apklib%.apklib}"; rm -rf "$dir"; unzip -q "$apklib" -d "$dir"
  res_args+=(-S "$dir/res"); packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
# Their attrs that the AARs define too take the AARs' format: the apklibs' own definitions become references.
python3 - "${res_args[@]}" <<'PY'
import glob, re, sys
files = [f for d in sys.argv[1:] if d != '-S' for f in glob.glob(d + '/values*/*.xml')]
mine = [f for f in files if '/apklib/' in f]
known = {n for f in files if f not in mine for n in re.findall(r'<attr\b[^>]*\bname="(\w+)"', open(f, encoding='utf-8').read())}
attr = re.compile(r'(\s*)<attr\b[^>]*?\bname="(\w+)"[^>]*?(?:/>|>.*?</attr>)', re.S)
def fix(part, styleable):
    return attr.sub(lambda a: a.group(0) if a.group(2) not in known else a.group(1) + '<attr name="%s"/>' % a.group(2) if styleable else '', part)
for f in mine:
    parts = re.split(r'(<declare-styleable\b.*?</declare-styleable>)', open(f, encoding='utf-8').read(), flags=re.S)
    open(f, 'w', encoding='utf-8').write(''.join(fix(p, i % 2) for i, p in enumerate(parts)))
PY
# ActionBarSherlock 4.4.0 reads FragmentActivity's old internal fragment list; support-v4 28 gives it through the manager.
sed -i 's/mFragments\.mAdded/getSupportFragmentManager().getFragments()/g' "$target/apklib/actionbarsherlock/src/android/support/v4/app/Watson.java"
# Its SearchView's own ensureImeVisible(view, visible) is hidden in the inner view by the platform's newer one.
sed -i 's/ ensureImeVisible(this, true)/ SearchView.ensureImeVisible(this, true)/' "$target/apklib/actionbarsherlock/src/com/actionbarsherlock/widget/SearchView.java"

# 3. Manifest with its package and SDK levels, as aapt and Robolectric need them.
mkdir -p "$target/android-manifest"
sed -e "s|<manifest |<manifest package=\"$pkg\" |" "$base/src/main/AndroidManifest.xml" > "$target/android-manifest/AndroidManifest.xml"

# 4. aapt: resources.ap_ and the app's R.
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$target/android-manifest/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" -I "$framework" \
  -J "$target/generated-sources/r" --custom-package "$pkg" -F "$target/resources.ap_"
rdir="$target/generated-sources/r/${pkg//.//}"
sed -i 's/public static final class /public static class /' "$rdir/R.java"

# 5. The other R classes the code and the libraries use share the app's ids.
types=$(grep -o 'public static class [a-z]*' "$rdir/R.java" | awk '{print $4}')
for p in com.altatro com.altatro.epubkit com.altatro.pdfkit com.kf5.sdk com.altatro.dehelper com.yanzhenjie.album \
         com.jeremyfeinstein.slidingmenu.lib "${packages[@]}"; do
  [ "$p" = "$pkg" ] && continue
  [ -e "$base/src/main/java/${p//.//}/R.java" ] && continue
  d="$target/generated-sources/r/${p//.//}"; [ -e "$d/R.java" ] && continue
  mkdir -p "$d"
  { echo "package $p; public final class R {"
    for t in $types; do echo "  public static class $t extends $pkg.R.$t {}"; done
    echo "}"; } > "$d/R.java"
done

# 6. Robolectric: the app's manifest, resources and the android-all jar from the local repository.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$target/android-manifest/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
PROPS
echo "org.robolectric\\:android-all\\:15-robolectric-14663667-2=$android_all" > "$target/test-classes/robolectric-deps.properties"
