#!/bin/bash
# Compiles the app (no tests) into a build dir of its own, so that several developers can build at once.
# Usage: build/compile.sh NAME  -> target-NAME/, compiler errors in target-NAME/errors.txt
# EXCLUDED=FILE build/compile.sh NAME tries another exclusion list than build/excluded-sources.txt.
set -u
cd "$(dirname "$0")/.."
D=target-${1:?name}
EXCLUDED="${EXCLUDED:-}" MAVEN_OPTS="${MAVEN_OPTS:--Xmx3g -Xss8m}" mvn -B -q -o -Dbuild.dir="$D" compile > "$D.log" 2>&1
rc=$?
mkdir -p "$D"; grep -E '^(e:|\[ERROR\]|ERROR)' "$D.log" | grep -v 'To see the full stack\|Re-run Maven\|^\[ERROR\] *$\|For more information\|Help 1' > "$D/errors.txt"
echo "exit $rc; $(wc -l < "$D/errors.txt") error lines in $D/errors.txt (full log $D.log)"
exit $rc
