#!/usr/bin/env bash
# Starts the program in Robolectric (src/host/java/com/calmeno/clb/host/AppHost.java): the manifest's
# application, then the launcher activity, with the shop server's stand-in on this machine.
# Usage: tools/start.sh [--pad] [--link URI] [--wechat UID] [COMMAND_FILE]   (commands from the file, else from
# standard input; --link starts the launcher activity with an ACTION_VIEW intent for the URI; --wechat names the
# WeChat user signed in on the device, whom a WeChat sign-in answers)
set -euo pipefail
cd "$(dirname "$0")/.."
pad=false
link=""
wechat=""
while [ $# -gt 0 ]; do
  case "$1" in
    --pad) pad=true; shift ;;
    --link) link="$2"; shift 2 ;;
    --wechat) wechat="$2"; shift 2 ;;
    *) break ;;
  esac
done
script=""
if [ $# -gt 0 ]; then script=$(realpath "$1"); fi
mvn -B -q initialize >&2 </dev/null
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/host.cp >&2 </dev/null
exec java --add-opens=java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Dfile.encoding=UTF-8 -Dhost.pad=$pad -Dhost.link="$link" \
  -Dhost.script="$script" ${wechat:+-Dwechat.user="$wechat"} \
  -cp "target/test-classes:target/classes:$(cat target/host.cp)" org.junit.runner.JUnitCore com.calmeno.clb.host.AppHost
