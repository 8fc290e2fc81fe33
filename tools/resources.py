#!/usr/bin/env python3
"""Unpacks the library AARs onto the classpath and packages every resource with Debian's aapt2.

Run by Maven (generate-sources) from the project root. The given R classes
(src/main/java/com/mirinia/yonunca/R.java, src/main/java/androidx/recyclerview/R.java) keep their ids:
the resource table is pinned to them with --stable-ids, and aapt2's R classes are kept only for the
other library packages. Robolectric finds the resource apk through test_config.properties.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
TARGET = os.path.join(ROOT, "target")
WORK = os.path.join(TARGET, "aapt")
GEN = os.path.join(TARGET, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.mirinia.yonunca"
GIVEN_R = {
    "com.mirinia.yonunca": "src/main/java/com/mirinia/yonunca/R.java",
    "androidx.recyclerview": "src/main/java/androidx/recyclerview/R.java",
}
TEST_AARS = ("monitor-", "espresso-idling-resource-")


def run(*cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("failed: " + " ".join(cmd[:3]))


def unpack_classes(aar, out):
    """Puts the AAR's classes.jar and libs/*.jar classes into out."""
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                jar = os.path.join(WORK, "jar.tmp")
                with open(jar, "wb") as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(jar) as j:
                    for entry in j.namelist():
                        if not entry.startswith("META-INF/") and not entry.endswith("/"):
                            j.extract(entry, out)


def fix_library_res(name, res):
    """The changes the API-29 framework needs: no macros, no folders for API 31 and up, no android:lStar."""
    if name.startswith("material-"):
        for folder in glob.glob(os.path.join(res, "*-v3[1-9]")):
            shutil.rmtree(folder)
        macros = {}
        for path in glob.glob(os.path.join(res, "values*", "*.xml")):
            text = open(path, encoding="utf-8").read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            open(path, "w", encoding="utf-8").write(text)
        for path in glob.glob(os.path.join(res, "*", "*.xml")):
            text = open(path, encoding="utf-8").read()
            if "@macro/" in text:
                text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
                open(path, "w", encoding="utf-8").write(text)
    if name.startswith("core-1"):
        for path in glob.glob(os.path.join(res, "values*", "*.xml")):
            text = open(path, encoding="utf-8").read()
            if '<attr name="android:lStar"/>' in text:
                text = text.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')
                open(path, "w", encoding="utf-8").write(text)


def stable_ids(path):
    """Writes aapt2's --stable-ids file from the given R classes."""
    lines = []
    for package, source in GIVEN_R.items():
        kind = None
        for line in open(os.path.join(ROOT, source), encoding="utf-8"):
            m = re.match(r"\s*public static final class (\w+)", line)
            if m:
                kind = m.group(1)
                continue
            m = re.match(r"\s*public static int (\w+) = (0x7f[0-9a-fA-F]{6});", line)
            if m and kind != "styleable":
                lines.append("%s:%s/%s = %s" % (APP_PACKAGE, kind, m.group(1), m.group(2)))
    with open(path, "w") as f:
        f.write("\n".join(sorted(set(lines))) + "\n")


def main():
    os.makedirs(WORK, exist_ok=True)
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    stamp = os.path.join(WORK, "libraries.done")
    extra_packages = []
    lib_flats = []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        flat = os.path.join(WORK, name + ".flata")
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            has_res = any(n.startswith("res/") and not n.endswith("/") for n in names)
            has_r = "R.txt" in names and z.read("R.txt").strip()
            if not os.path.exists(stamp):
                unpack_classes(aar, test_classes if name.startswith(TEST_AARS) else classes)
                if has_res:
                    res_dir = os.path.join(WORK, "res", name)
                    shutil.rmtree(res_dir, ignore_errors=True)
                    for n in names:
                        if n.startswith("res/") and not n.endswith("/"):
                            z.extract(n, res_dir)
                    fix_library_res(name, os.path.join(res_dir, "res"))
                    run("aapt2", "compile", "--dir", os.path.join(res_dir, "res"), "-o", flat)
        if has_res:
            lib_flats.append(flat)
        if has_r and package not in GIVEN_R and package not in extra_packages:
            extra_packages.append(package)
    open(stamp, "w").close()

    app_flat = os.path.join(WORK, "app.flata")
    run("aapt2", "compile", "--dir", os.path.join(ROOT, "src/main/res"), "-o", app_flat)
    ids = os.path.join(WORK, "stable-ids.txt")
    stable_ids(ids)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    apk = os.path.join(TARGET, "resources.apk")
    cmd = ["aapt2", "link", "-o", apk, "-I", FRAMEWORK,
           "--manifest", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
           "--auto-add-overlay", "--no-version-vectors", "--stable-ids", ids,
           "--java", GEN, "--non-final-ids", "--extra-packages", ":".join(extra_packages),
           "-A", os.path.join(ROOT, "src/main/assets")]
    for flat in lib_flats + [app_flat]:
        cmd += ["-R", flat]
    run(*cmd)
    # The given R classes are compiled from src/main/java, not aapt2's copy (none for recyclerview).
    os.remove(os.path.join(GEN, APP_PACKAGE.replace(".", "/"), "R.java"))

    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
