#!/usr/bin/env bash
# android-prep.sh BASEDIR -- run by Maven (exec-maven-plugin, phase generate-sources)
# 1. unzip AAR classes (classes.jar + libs/*.jar) into target/classes (main) / target/test-classes (test)
# 2. aapt (v1) compiles app res + every AAR's res/ into target/android/app.ap_ and writes R.java
#    for the app package and, via --extra-packages, for every AAR's package.
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
T=${2:-$BASE/target}
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }

manifest_pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

rm -rf "$T/aar" "$T/android" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/android" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
APP_PKG=$(manifest_pkg "$BASE/src/main/AndroidManifest.xml")
RES_ARGS=(-S "$BASE/src/main/res")
declare -A PKGS=()
for scope in main test; do
  dest=$T/classes; [ "$scope" = test ] && dest=$T/test-classes
  # aars/main = compile+runtime scope; aars/all adds test scope (androidx.test:monitor ...)
  for aar in "$T/aars/$( [ "$scope" = main ] && echo main || echo all )"/*.aar; do
    [ -e "$aar" ] || continue
    [ "$scope" = test ] && [ -e "$T/aars/main/$(basename "$aar")" ] && continue
    d=$T/aar/$(basename "$aar" .aar)
    mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      # META-INF/*.kotlin_module must stay: kotlinc needs it to find top-level functions
      [ -f "$j" ] && unzip -q -o "$j" -d "$dest"
    done
    [ "$scope" = main ] || continue
    # aapt2-only syntax that aapt v1 rejects: <id name=".."/> and android: attrs re-declared with a format
    [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi -e '
      s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
      s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;' {} +
    # aapt v1 needs an id declared before a plain @id/ reference to it (aapt2 does not): use @+id/
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_ARGS+=(-S "$d/res")
    pkg=$(manifest_pkg "$d/AndroidManifest.xml")
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS[$pkg]=1
  done
done
# the bundled account-link SDK reads its resources through com.gallerio.R
PKGS[com.gallerio]=1
cp "$BASE/src/main/AndroidManifest.xml" "$T/android/AndroidManifest.xml"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$T/android/AndroidManifest.xml" -I "$FW" "${RES_ARGS[@]}" \
  -J "$T/generated-sources/r" -F "$T/android/app.ap_"
# One full R for the app; each library's R is a set of empty subclasses of it (static fields resolve through the
# superclass), instead of one full copy per library package (aapt's --extra-packages).
APP_R=$T/generated-sources/r/${APP_PKG//.//}/R.java
perl -pi -e 's/public static final class (\w+) \{/public static class $1 {/' "$APP_R"
INNER=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for pkg in "${!PKGS[@]}"; do
  out=$T/generated-sources/r/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  { echo "package $pkg;"; echo "public final class R {"
    for c in $INNER; do echo "  public static final class $c extends $APP_PKG.R.$c {}"; done
    echo "}"; } > "$out"
done
echo "android-prep: $(ls "$T/aars/main" | wc -l) main AARs, ${#PKGS[@]} R packages, $(find "$T/generated-sources/r" -name R.java | wc -l) R.java"
