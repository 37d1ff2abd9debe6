#!/bin/sh
# Packs the resources with aapt under the ids of R.java, then runs the tests under Robolectric.
set -e
repository=$HOME/.m2/repository
mvn -B -q test-compile
mkdir -p target/public/values
awk 'BEGIN { print "<resources>" } / class [a-z]+ / { type = $5 }
  / int / { if (type == "style") gsub("_", ".", $4); sub(";", "", $6)
    print "<public type=\"" type "\" name=\"" $4 "\" id=\"" $6 "\"/>" }
  END { print "</resources>" }' src/main/java/com/obderia/run4life/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
  -I $repository/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar -F target/app.apk
(cd target/test-classes && jar xf $repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar && jar xf classes.jar)
mvn -B test
