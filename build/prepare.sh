#!/usr/bin/env bash
# Does the part of an Android build that Maven has no plugin for: takes the classes and resources
# out of the AARs, makes R.java and the resource package with Debian's aapt, writes BuildConfig and
# the config Robolectric reads, and copies the sources that compile (all but build/excluded.txt).
set -euo pipefail
target="$1"; build_type="$2"; flavor="${3:-}"
cd "$(dirname "$0")/.."
pkg=com.dortario.healthcarebluebook
aars="$target/aar"; x="$target/aar-x"; classes="$target/classes"; gen="$target/generated-sources/r"
mkdir -p "$x" "$classes" "$gen"

# 1. AAR classes onto the class path (target/classes), res and manifests kept per library
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar); dir="$x/$name"
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' -d "$classes"
  done
  # aapt 1 reads <id> only as <item type="id">, and no format on an android: attribute
  find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} + 2>/dev/null || true
  touch "$dir/.done"
done

# 2. BuildConfig
mkdir -p "$gen/${pkg//.//}"
cat > "$gen/${pkg//.//}/BuildConfig.java" <<JAVA
package $pkg;

public final class BuildConfig {
  public static final String APPLICATION_ID = "$pkg";
  public static final String BUILD_TYPE = "$build_type";
  public static final String FLAVOR = "$flavor";
  public static final boolean DEBUG = !"release".equals(BUILD_TYPE);
}
JAVA

# 3. R.java and the resource package, linked against Debian's framework-res (API 29)
if [ -f src/main/AndroidManifest.xml ]; then
  libres=(); extra=()
  for dir in "$x"/*/; do
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
    grep -q "^$(basename "$dir")\$" build/aar-res-skip.txt 2>/dev/null && continue
    libres+=(-S "$dir/res")
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  done
  assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${libres[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${extra[*]}")" \
    -J "$gen" -F "$target/resources.ap_"
  mkdir -p "$classes/com/android/tools"
  cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(realpath "$target")/resources.ap_
android_merged_assets=$(pwd)/src/main/assets
android_custom_package=$pkg
PROPS
fi

# 4. the sources that compile
rm -rf "$target/src"; cp -r src/main/java "$target/src"
if [ -f build/excluded.txt ]; then
  { grep -v '^\s*#' build/excluded.txt || true; } | while read -r f; do [ -z "$f" ] || rm -f "$target/src/$f"; done
fi
exit 0
