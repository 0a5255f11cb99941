#!/bin/bash
# Run by Maven (exec-maven-plugin, generate-sources) in the project folder, after maven-dependency-plugin
# copied every AAR to target/aar/<scope>/<groupId>.<artifactId>-<version>.aar.
set -euo pipefail
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f $FW ] ||
  { echo "aar.sh: run apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
A=target/aar
mkdir -p target/classes target/test-classes target/generated-sources/r

res=() pkgs=()
for aar in $(find $A -name '*.aar' | sort); do
  d=${aar%.aar}; rm -rf "$d"; unzip -qo "$aar" -d "$d"
  # Classes: unpack classes.jar (+ libs/*.jar) into the folders javac and surefire already use;
  # test-scope AARs (androidx.test:monitor) into test-classes.
  case $aar in $A/test/*) out=target/test-classes ;; *) out=target/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
  done
  # Resources of main-scope AARs, and the package of each one whose code uses R (non-empty R.txt).
  if [ "$out" = target/classes ]; then
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
  fi
done

# R.java for the app package, the common module's package and the AAR packages (final ids), and the
# compiled resources target/resources.ap_ that Robolectric loads. src/main/res comes first and so wins.
pkgs+=(com.galnelix.smarthiss.v3.common)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" $([ -d src/main/assets ] && echo -A src/main/assets) \
  -I $FW \
  -J target/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F target/resources.ap_
# The app keeps its own Manifest class (src/main/java/com/galnelix/hiss/v2/Manifest.java).
rm -f target/generated-sources/r/com/galnelix/hiss/v2/Manifest.java
