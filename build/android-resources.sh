#!/usr/bin/env bash
# Part of the Maven build (generate-sources): unpacks the AARs that Maven copied to target/aars and
# target/test-aars, puts their classes on the class paths, and links the app's resources with
# Debian's aapt against Debian's framework-res.apk: R.java for the app's package, for every R
# package that the code imports and for each AAR's package (all sharing one set of resources, but
# for each package's own meanings of short names, below), and the resource apk that Robolectric
# loads, named in com/android/tools/test_config.properties.
set -euo pipefail
base=$1
t=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml
app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)

rm -rf "$t/aar" "$t/generated-sources/r" "$t/android" "$t/classes" "$t/kotlin-classes"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/android" "$t/classes" "$t/test-classes/com/android/tools"

unpack() { # $1 = aar, $2 = where its classes go
  local name dir jar
  name=$(basename "$1" .aar)
  dir=$t/aar/$name
  mkdir -p "$dir"
  unzip -q -o "$1" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA'
  done
  return 0
}

packages=()
resources=()
for aar in "$t"/aars/*.aar; do
  unpack "$aar" "$t/classes"
  dir=$t/aar/$(basename "$aar" .aar)
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  if [ -d "$dir/res" ]; then
    # What Debian's aapt (API 29) can't read in newer AAR resources.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    resources+=(-S "$dir/res")
  fi
done
for aar in "$t"/test-aars/*.aar; do
  [ -f "$aar" ] && unpack "$aar" "$t/test-classes"
done

# Every R package that the code imports (also under an alias) or names in full shares the app's resources.
while read -r p; do packages+=("$p"); done < <({ grep -rhoE '^import [a-z0-9_.]+\.R(\$[a-z]+)?;?( as [A-Za-z]+)?$' "$base/src/main/java" \
  | sed -E 's/^import (.*)\.R(\$[a-z]+)?;?( as [A-Za-z]+)?$/\1/'
  grep -rhoE '\b[a-z][a-z0-9_]*(\.[a-z][a-z0-9_]*)+\.R\.[a-z]+\.' "$base/src/main/java" | sed -E 's/\.R\.[a-z]+\.$//' | grep -v '^android$'; } | sort -u)
extra=$(printf '%s\n' "${packages[@]}" | grep -v "^$app_package\$" | sort -u | paste -sd: -)

# One resource set serves every R package: a name declared twice in values/ would silently take one value.
dups=$(grep -ohE '<(string|color|dimen|bool|integer|plurals|string-array|integer-array|array) name="[^"]+"|<item type="[a-z]+" name="[^"]+"' \
  "$base"/src/main/res/values/*.xml | sed -E 's/^<item type="([a-z]+)"/<\1/' | sort | uniq -d)
[ -z "$dups" ] || { echo "resources declared twice in src/main/res/values: $dups" >&2; exit 1; }

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -S "$base/src/main/res" "${resources[@]}" -A "$base/src/main/assets" -I "$framework" \
  -J "$t/generated-sources/r" -F "$t/android/resources.ap_" --extra-packages "$extra"

# Where packages give one short name different meanings, a package's own is the resource <p>__<name>,
# p being the package after the app's with its dots as _ (comment__c for etalon.sports.ru.comment's
# string c): that package's R.<type>.<name> points at it.
awk '/ class [a-z]+ \{/ { type = $5 } match($0, /int [a-z0-9_]+__[A-Za-z0-9]+=0x[0-9a-f]+/) {
  print type, substr($0, RSTART + 4, RLENGTH - 4) }' "$t/generated-sources/r/${app_package//.//}/R.java" |
while read -r type own; do
  name=${own%%=*} p=${own%%__*}
  sed -i "/ class $type {/,/^    }/ s/ int ${name##*__}=0x[0-9a-f]*;/ int ${name##*__}=${own#*=};/" \
    "$t/generated-sources/r/${app_package//.//}/${p//_//}/R.java"
done

cp "$manifest" "$t/android/AndroidManifest.xml"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$t/android/AndroidManifest.xml
android_resource_apk=$t/android/resources.ap_
android_custom_package=$app_package
EOF
