#!/usr/bin/env bash
# Rebuilds excluded-sources.txt: compiles, adds each file of src/main/java that has an error to the
# list, and repeats until the rest compiles (run from the project's root; -Dall=true shows them all).
set -uo pipefail
list=excluded-sources.txt
touch "$list"
for round in $(seq 1 30); do
  mvn -B -o compile "$@" > target-exclusions.log 2>&1 && { echo "compiles after round $round"; rm -f target-exclusions.log; exit 0; }
  new=$(grep -oE '^\[ERROR\] /[^ :]+/target/build-src/[^:]+\.(kt|java)' target-exclusions.log \
        | sed -E 's#^.*/target/build-src/##' | sort -u)
  [ -z "$new" ] && { echo "build fails with no file to exclude: see target-exclusions.log"; exit 1; }
  echo "round $round: $(echo "$new" | wc -l) files"
  { cat "$list"; echo "$new"; } | grep -v '^$' | sort -u > "$list.tmp" && mv "$list.tmp" "$list"
done
