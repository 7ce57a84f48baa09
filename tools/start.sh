#!/usr/bin/env bash
# Starts the program in Robolectric (src/host/java/com/calmeno/clb/host/AppHost.java): the manifest's
# application, then the launcher activity, with the shop server's stand-in on this machine.
# Usage: tools/start.sh [--pad] [COMMAND_FILE]   (commands from the file, else from standard input)
set -euo pipefail
cd "$(dirname "$0")/.."
pad=false
if [ "${1:-}" = "--pad" ]; then pad=true; shift; fi
script=""
if [ $# -gt 0 ]; then script=$(realpath "$1"); fi
mvn -B -q initialize >&2 </dev/null
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/host.cp >&2 </dev/null
exec java -Drobolectric.usePreinstrumentedJars=false -Dfile.encoding=UTF-8 -Dhost.pad=$pad -Dhost.script="$script" \
  -cp "target/test-classes:target/classes:$(cat target/host.cp)" org.junit.runner.JUnitCore com.calmeno.clb.host.AppHost
