#!/usr/bin/env bash
# The start: runs the app under Robolectric (Android's host here) and replays an optional file of the
# calls the Dart side would make (one JSON object a line, see README.md). Usage: ./start.sh [CALLS]
set -euo pipefail
cd "$(dirname "$0")"
calls="${1:-}"
if [ -n "$calls" ]; then calls="$(realpath "$calls")"; fi
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test
exec java -Drobolectric.usePreinstrumentedJars=false -Drobolectric.logging=stdout -Dcalls="$calls" \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" org.junit.runner.JUnitCore host.AppHost
