#!/bin/sh
# Compiles the local web API stand-in (stubs/src/main/java, JDK + Gson only) into stubs/target/classes
# and runs it on http://localhost:${1:-3001}/ with the data files in stubs/data.
set -e
DIR=$(cd "$(dirname "$0")" && pwd)
GSON="$HOME/.m2/repository/com/google/code/gson/gson/2.11.0/gson-2.11.0.jar"
mkdir -p "$DIR/target/classes"
javac -encoding UTF-8 -d "$DIR/target/classes" -cp "$GSON" "$DIR"/src/main/java/stubs/api/*.java
exec java -Dstubs.data.dir="$DIR/data" -cp "$DIR/target/classes:$GSON" stubs.api.LocalWebApi "${1:-3001}"
