#!/usr/bin/env python3
"""Build step run by Maven in generate-sources: resources and library classes for Robolectric.

  python3 build/resources.py BASEDIR TARGETDIR

1. Unpacks every AAR that Maven copied to TARGETDIR/aars: its classes.jar (and libs/*.jar)
   into TARGETDIR/classes, its res into a build-time copy that Debian's aapt (v1) can read.
2. Links src/main/res, stubs/res and the libraries' res with aapt against Debian's
   framework-res.apk into TARGETDIR/resources.ap_, writing the app's R.
3. Writes an R for each library package, with only the names in that AAR's R.txt (or, for the
   stand-ins, the files in stubs/res) and the values aapt gave them.
4. Writes com/android/tools/test_config.properties, which tells Robolectric where the
   resources apk and the manifest are.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

base, target = (os.path.abspath(p) for p in sys.argv[1:3])
manifest = os.path.join(base, "src/main/AndroidManifest.xml")
app_package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
work = os.path.join(target, "aar")
classes = os.path.join(target, "classes")
gen = os.path.join(target, "generated-sources/r")
for d in (work, gen):
    shutil.rmtree(d, ignore_errors=True)
os.makedirs(classes, exist_ok=True)


def fix_res(src, dst):
    """Copies a library's res, changing what aapt v1 refuses."""
    for root, _, files in os.walk(src):
        folder = os.path.basename(root)
        out = os.path.join(dst, os.path.relpath(root, src))
        os.makedirs(out, exist_ok=True)
        for name in files:
            path = os.path.join(root, name)
            if not name.endswith(".xml"):
                shutil.copy(path, out)
                continue
            text = open(path, encoding="utf-8").read()
            if folder.startswith("values"):
                text = re.sub(r'<attr\b[^>]*name="android:[^"]*"[^>]*>',
                              lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
                text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            elif folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            open(os.path.join(out, name), "w", encoding="utf-8").write(text)


def unpack_jar(jar):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if not entry.endswith("/") and not entry.startswith("META-INF/MANIFEST"):
                z.extract(entry, classes)


libraries = {}  # package -> set of (type, name)
res_dirs = [os.path.join(base, "src/main/res"), os.path.join(base, "stubs/res")]
for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
    d = os.path.join(work, os.path.basename(aar)[:-4])
    with zipfile.ZipFile(aar) as z:
        z.extractall(d)
    for jar in [os.path.join(d, "classes.jar")] + glob.glob(os.path.join(d, "libs", "*.jar")):
        if os.path.exists(jar):
            unpack_jar(jar)
    package = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read()).group(1)
    names = libraries.setdefault(package, set())
    if os.path.exists(os.path.join(d, "R.txt")):
        for line in open(os.path.join(d, "R.txt")):
            parts = line.split()
            if len(parts) >= 3:
                names.add((parts[1], parts[2]))
    if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res")):
        fixed = os.path.join(d, "res-aapt")
        fix_res(os.path.join(d, "res"), fixed)
        res_dirs.append(fixed)

stub_names = libraries.setdefault("com.ads.sapp", set())
for path in glob.glob(os.path.join(base, "stubs/res/*/*")):
    stub_names.add((os.path.basename(os.path.dirname(path)).split("-")[0], os.path.basename(path).split(".")[0]))

apk = os.path.join(target, "resources.ap_")
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
           "-I", FRAMEWORK, "-J", gen, "--output-text-symbols", gen, "-F", apk]
for res in res_dirs:
    command += ["-S", res]
os.makedirs(gen, exist_ok=True)
subprocess.run(command, check=True)

# The app's symbols: "int type name value" and "int[] styleable name { ... }".
symbols = {}
for line in open(os.path.join(gen, "R.txt")):
    kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
    symbols[(rtype, name)] = (kind, value)
os.remove(os.path.join(gen, "R.txt"))

for package, names in libraries.items():
    if package == app_package:
        continue
    by_type = {}
    for rtype, name in sorted(names):
        if (rtype, name) in symbols:
            by_type.setdefault(rtype, []).append(name)
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(by_type):
        lines.append("  public static final class %s {" % rtype)
        for name in sorted(set(by_type[rtype])):
            kind, value = symbols[(rtype, name)]
            if kind == "int[]":
                lines.append("    public static final int[] %s = %s;" % (name, value))
            else:
                lines.append("    public static final int %s = %s;" % (name, value))
        lines.append("  }")
    lines.append("}")
    out = os.path.join(gen, *package.split("."))
    os.makedirs(out, exist_ok=True)
    open(os.path.join(out, "R.java"), "w").write("\n".join(lines) + "\n")

config = os.path.join(target, "test-classes/com/android/tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_resource_apk=%s\n" % apk)
    f.write("android_merged_manifest=%s\n" % manifest)
    f.write("android_custom_package=%s\n" % app_package)
