#!/usr/bin/env bash
# Gathers the sources that the build compiles into target/src-main: src/main/java and stubs/,
# less the files and folders that build/excluded.txt lists (those that don't compile yet).
set -euo pipefail
out=target/src-main
rm -rf $out; mkdir -p $out
cp -r src/main/java/. $out/
cp -r stubs/. $out/
sed -e '/^#/d' -e '/^$/d' build/excluded.txt | while read -r p; do rm -rf "$out/$p"; done
