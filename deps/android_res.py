#!/usr/bin/env python3
"""Build step (run by maven-antrun in generate-sources): puts the AARs' classes on the class path,
makes their resources readable by Debian's aapt 1, runs aapt over the app's and the AARs' resources
(R for the app and every library package, and the resource APK) and tells Robolectric where the
APK is."""
import glob, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_aars():
    done = os.path.join(T, "aar")
    os.makedirs(done, exist_ok=True)
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    out = []
    for aar in sorted(glob.glob(os.path.join(T, "aar-files", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        d = os.path.join(done, name)
        stamp = os.path.join(d, ".unpacked")
        if not os.path.exists(stamp):
            shutil.rmtree(d, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
            for jar in [os.path.join(d, "classes.jar")] + glob.glob(os.path.join(d, "libs", "*.jar")):
                if not os.path.exists(jar):
                    continue
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if n.endswith("/") or n == "META-INF/MANIFEST.MF" or n.endswith("module-info.class") \
                                or n.startswith("META-INF/versions/"):
                            continue
                        z.extract(n, classes)
            open(stamp, "w").close()
        out.append(d)
    return out


def rewrite_res(src, dst, macros):
    shutil.rmtree(dst, ignore_errors=True)
    for folder in sorted(os.listdir(src)):
        if re.search(r"-v3\d\b", folder):
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            p = os.path.join(src, folder, f)
            q = os.path.join(dst, folder, f)
            if not f.endswith(".xml"):
                shutil.copyfile(p, q)
                continue
            s = open(p, encoding="utf-8").read()
            s = re.sub(r'\s*android:lStar="[^"]*"', "", s)
            s = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", s)
            s = re.sub(r'<macro name="[^"]*">[^<]*</macro>\s*', "", s)
            for m, v in macros.items():
                s = s.replace(">@macro/%s<" % m, ">%s<" % v).replace('"@macro/%s"' % m, '"%s"' % v)
            s = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r"\1", s)
            s = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]*")', r"<attr \1", s)
            if not folder.startswith("values"):
                s = s.replace('"@id/', '"@+id/')
            s = re.sub(r'<dimen name="([^"]*)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', s)
            open(q, "w", encoding="utf-8").write(s)


def main():
    aars = unpack_aars()
    macros = {}
    for d in aars:
        for f in glob.glob(os.path.join(d, "res", "values*", "*.xml")):
            for m, v in re.findall(r'<macro name="([^"]*)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
                macros[m] = v.strip()
    for _ in range(5):
        for m, v in macros.items():
            if v.startswith("@macro/"):
                macros[m] = macros.get(v[7:], v)
    res_dirs, libraries = [], []
    for d in aars:
        man = os.path.join(d, "AndroidManifest.xml")
        rtxt = os.path.join(d, "R.txt")
        if os.path.exists(man) and os.path.exists(rtxt) and os.path.getsize(rtxt):
            pk = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read())
            if pk:
                libraries.append((pk.group(1), rtxt))
        if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res")):
            dst = os.path.join(T, "aar-res", os.path.basename(d))
            rewrite_res(os.path.join(d, "res"), dst, macros)
            res_dirs.append(dst)
    rdir = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    os.makedirs(os.path.join(T, "aapt"), exist_ok=True)
    apk = os.path.join(T, "aapt", "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
           "-M", os.path.join(BASE, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", os.path.join(BASE, "src", "main", "res")]
    for r in res_dirs:
        cmd += ["-S", r]
    assets = os.path.join(BASE, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", rdir, "-F", apk]
    subprocess.run(cmd, check=True)
    # each library gets an R with the symbols of its own R.txt, valued as in the app's R
    app_r = glob.glob(os.path.join(rdir, "**", "R.java"), recursive=True)[0]
    values, kind, array = {}, None, None
    for line in open(app_r, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+) \{", line)
        if m:
            kind = m.group(1)
            continue
        if array is not None:
            array[1].append(line.strip().rstrip(","))
            if line.strip().startswith("}"):
                array[1].pop()
                values[(kind, array[0])] = "int[] %s = { %s };" % (array[0], ", ".join(x for x in array[1] if x))
                array = None
            continue
        m = re.match(r"\s*public static final int\[\] (\w+) = \{(.*)", line)
        if m:
            array = (m.group(1), [m.group(2).strip().rstrip(",")] if m.group(2).strip() else [])
            if "}" in m.group(2):
                values[(kind, m.group(1))] = "int[] %s = {%s" % (m.group(1), m.group(2))
                array = None
            continue
        m = re.match(r"\s*public static final int (\w+)\s*=\s*(\w+);", line)
        if m:
            values[(kind, m.group(1))] = "int %s=%s;" % (m.group(1), m.group(2))
    for pk, rtxt in libraries:
        classes = {}
        for line in open(rtxt, encoding="utf-8"):
            parts = line.split()
            if len(parts) < 3:
                continue
            kind, name = parts[1], parts[2]
            v = values.get((kind, name))
            if v is None and name.endswith("_android_lStar"):
                v = values.get((kind, name[:-len("_android_lStar")] + "_lStar"))
                v = v and v.replace(name[:-len("_android_lStar")] + "_lStar", name)
            if v is not None:
                classes.setdefault(kind, []).append(v)
        out = os.path.join(rdir, *pk.split("."))
        os.makedirs(out, exist_ok=True)
        with open(os.path.join(out, "R.java"), "w", encoding="utf-8") as f:
            f.write("package %s;\n\npublic final class R {\n" % pk)
            for kind, fields in classes.items():
                f.write("    public static final class %s {\n" % kind)
                for v in fields:
                    f.write("        public static %s\n" % v)
                f.write("    }\n")
            f.write("}\n")
    cfg = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % apk)
        if os.path.isdir(assets):
            f.write("android_merged_assets=%s\n" % assets)


if __name__ == "__main__":
    sys.exit(main())
