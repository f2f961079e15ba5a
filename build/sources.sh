#!/usr/bin/env bash
# Gathers the sources that the build compiles into target/src-main: src/main/java and stubs/.
set -euo pipefail
out=target/src-main
rm -rf $out; mkdir -p $out
cp -r src/main/java/. $out/
cp -r stubs/. $out/
