#!/usr/bin/env bash
# Unpacks each AAR that dependency:copy put in target/aar into target/aar/<name>/: its classes.jar
# (put on the class path by the pom's aar-classes profile), res/, R.txt and AndroidManifest.xml.
set -euo pipefail
cd "$(dirname "$0")/../target/aar"
for f in *.aar; do
  d=${f%.aar}
  [ -f "$d/AndroidManifest.xml" ] && continue
  mkdir -p "$d"
  unzip -q -o "$f" 'classes.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
  [ -f "$d/classes.jar" ] || (cd "$d" && zip -q classes.jar AndroidManifest.xml)
done
