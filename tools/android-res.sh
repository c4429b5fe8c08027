#!/usr/bin/env bash
# Unpacks the AARs that android-deps/pom.xml lists, puts their classes into target/classes and links the
# app's resources with theirs through Debian's aapt: R.java for the app and for every library package,
# target/aapt/resources.ap_, the manifest and the merged assets (with sql.db made from src/main/sql).
# Usage: android-res.sh SRC_MAIN TARGET FRAMEWORK_JAR POM
set -euo pipefail
src=$1 target=$2 framework=$3 pom=$4
here=$(cd "$(dirname "$0")" && pwd)

if ! command -v aapt >/dev/null; then
  if [ "$(id -u)" = 0 ]; then
    apt-get install -y aapt >/dev/null 2>&1 || { apt-get update >/dev/null && apt-get install -y aapt >/dev/null; }
  else
    echo "android-res.sh: Debian's aapt is needed (apt-get install aapt)" >&2; exit 1
  fi
fi

unpacked=$target/aar classes=$target/classes out=$target/aapt
rm -rf "$unpacked" "$out" "$target/generated-sources/r"
mkdir -p "$unpacked" "$classes" "$out/assets" "$target/generated-sources/r"

# AARs in the pom's order (dependents first: the first -S wins in aapt)
res_args=() packages=()
for name in $(grep -o '<artifactId>[^<]*</artifactId><version>[^<]*</version><type>aar' "$pom" \
              | sed -E 's#<artifactId>([^<]*)</artifactId><version>([^<]*)</version>.*#\1-\2#'); do
  dir=$unpacked/$name
  unzip -q -o "$target/aars/$name.aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"; done
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$out/assets/"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
rm -rf "$classes/META-INF/MANIFEST.MF"
python3 "$here/jetify.py" "$classes" com/scwang
python3 "$here/aapt1-compat.py" "$unpacked"/*/res

# The app's assets, and the Bible text database made from its SQL
[ -d "$src/assets" ] && cp -r "$src/assets/." "$out/assets/"
for sql in "$src"/sql/*.sql; do
  [ -f "$sql" ] || continue
  db=$out/assets/$(basename "$sql" .sql)
  rm -f "$db"
  python3 -c 'import sqlite3,sys; c=sqlite3.connect(sys.argv[1]); c.executescript(open(sys.argv[2],encoding="utf-8").read()); c.commit(); c.close()' "$db" "$sql"
done

extra=$(printf '%s\n' "${packages[@]}" com.torvavel.linearflow | grep -vx com.torvavel.holybiblelite | sort -u | paste -sd: -)
app_res=()
[ -d "$src/res" ] && app_res=(-S "$src/res")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$src/AndroidManifest.xml" "${app_res[@]}" "${res_args[@]}" \
  -A "$out/assets" -I "$framework" -J "$target/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$extra"
cp "$src/AndroidManifest.xml" "$out/AndroidManifest.xml"

# aapt writes a javadoc comment per styleable entry: most of R.java. Drop them.
find "$target/generated-sources/r" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs; s#\n\s*\n#\n#g' {} +
