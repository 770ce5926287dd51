#!/usr/bin/env bash
# Developer tool: every javac error of every first-commit .java file at once. All files are compiled together, so
# no error is a cascade of another file being left out: these are the real gaps. Run `mvn -o -q -B compile` first.
# usage: tools/all-errors.sh > errors.txt
set -u
cd "$(dirname "$0")/.."
tmp=$(mktemp -d)
mvn -o -q -B dependency:build-classpath -Dmdep.outputFile="$tmp/cp" >/dev/null 2>&1
mkdir -p "$tmp/src" "$tmp/out"
(cd src/main/java && find . -name '*.java' ! -name '*.[0-9].java' | xargs cp --parents -t "$tmp/src")
cp -r stubs/. target/generated-sources/r/. "$tmp/src/"
for d in target/apklib/*/src; do [ -d "$d" ] && cp -r "$d"/. "$tmp/src/"; done
find "$tmp/src" -name '*.java' > "$tmp/list"
javac -J-Xmx6g -d "$tmp/out" -cp "target/classes:$(cat "$tmp/cp")" -encoding UTF-8 -proc:none -nowarn -Xmaxerrs 1000000 \
  -XDshould-stop.ifError=FLOW -XDshould-stop.ifNoError=FLOW -implicit:none @"$tmp/list" 2>&1 | sed "s|$tmp/src/|src/main/java/|"
rm -rf "$tmp"
