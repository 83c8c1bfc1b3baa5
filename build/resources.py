#!/usr/bin/env python3
"""Build step (run by Maven in generate-sources): Android resources for the app and its libraries.

1. Unpacks every AAR that Maven copied to target/aars and puts its classes into target/classes.
2. Copies each library's res/, leaving out what Debian's framework-res (API 29) cannot link:
   folders for API 30 and up, and references to framework attributes it lacks.
3. Pins every resource that src/main/res ships to the id that the project's own R.java gives it
   (values/public.xml), so numeric ids keep their values.
4. Links all of it with aapt into target/app.apk, writes the libraries' R classes (the app's own
   R.java is the committed one), and points Robolectric at the apk, manifest and assets.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
target = sys.argv[1]
root = os.path.dirname(os.path.abspath(target))
aar_dir = os.path.join(target, "aar")
classes = os.path.join(target, "classes")
app_res = os.path.join(root, "src/main/res")
manifest = os.path.join(root, "src/main/AndroidManifest.xml")
assets = os.path.join(root, "src/main/assets")

def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x\w+ android:attr/(\w+)", out))

# 1. library classes (Maven copied the AARs to target/aars)
os.makedirs(classes, exist_ok=True)
for aar in os.listdir(os.path.join(target, "aars")):
    if not os.path.isdir(os.path.join(aar_dir, aar[:-4])):
        zipfile.ZipFile(os.path.join(target, "aars", aar)).extractall(os.path.join(aar_dir, aar[:-4]))
libs = sorted(d for d in os.listdir(aar_dir) if os.path.isdir(os.path.join(aar_dir, d)))
for lib in libs:
    base = os.path.join(aar_dir, lib)
    jars = [os.path.join(base, "classes.jar")]
    if os.path.isdir(os.path.join(base, "libs")):
        jars += [os.path.join(base, "libs", j) for j in os.listdir(os.path.join(base, "libs")) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if not n.endswith("/") and not n.startswith("META-INF/") or n.endswith(".kotlin_module"):
                        z.extract(n, classes)

# 2. library resources
known = framework_attrs()
unknown_attr = re.compile(r"android:(\w+)")
res_out = os.path.join(target, "lib-res")
shutil.rmtree(res_out, ignore_errors=True)
packages, res_dirs = [], []
for lib in libs:
    base = os.path.join(aar_dir, lib)
    m = re.search(r'package="([\w.]+)"', open(os.path.join(base, "AndroidManifest.xml")).read())
    res = os.path.join(base, "res")
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    packages.append(m.group(1))
    dest = os.path.join(res_out, lib)
    macros = {}
    for folder in os.listdir(res):
        for f in os.listdir(os.path.join(res, folder)):
            if f.endswith(".xml"):
                macros.update(re.findall(r'<macro name="(\w+)">(.*?)</macro>', open(os.path.join(res, folder, f), encoding="utf-8").read(), re.S))
    for folder in os.listdir(res):
        v = re.search(r"-v(\d+)", folder)
        if v and int(v.group(1)) >= 30:
            continue
        for f in os.listdir(os.path.join(res, folder)):
            src = os.path.join(res, folder, f)
            os.makedirs(os.path.join(dest, folder), exist_ok=True)
            if f.endswith(".xml"):
                text = open(src, encoding="utf-8").read()
                # drop attrs, items and attributes naming framework attributes newer than API 29
                bad = lambda n: n not in known
                text = re.sub(r'<attr name="android:(\w+)"\s*/>', lambda m: "" if bad(m.group(1)) else m.group(0), text)
                text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>', lambda m: "" if bad(m.group(1)) else m.group(0), text, flags=re.S)
                text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: "" if bad(m.group(1)) and m.group(1) != "id" else m.group(0), text)
                # aapt 1 knows neither <macro> (inlined here) nor <id> tags, nor formats on framework attrs
                text = re.sub(r'<id name="(\w+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr format="\w+" name="(android:\w+)"', r'<attr name="\1"', text)
                text = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                text = re.sub(r'<macro name="\w+">.*?</macro>', "", text, flags=re.S)
                while "@macro/" in text:
                    text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
                open(os.path.join(dest, folder, f), "w", encoding="utf-8").write(text)
            else:
                shutil.copy(src, os.path.join(dest, folder, f))
    res_dirs.append(dest)

# ids that layouts name with @id/ before any @+id/ (aapt 2 makes them, aapt 1 wants them declared)
ids = set()
for d in res_dirs:
    for folder in os.listdir(d):
        for f in os.listdir(os.path.join(d, folder)):
            if f.endswith(".xml"):
                ids.update(re.findall(r'"@id/(\w+)"', open(os.path.join(d, folder, f), encoding="utf-8").read()))
os.makedirs(os.path.join(res_out, "_ids", "values"))
with open(os.path.join(res_out, "_ids", "values", "ids.xml"), "w") as f:
    f.write("<resources>\n" + "".join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")
res_dirs.append(os.path.join(res_out, "_ids"))

# 3. app resources pinned to R.java
pinned = os.path.join(target, "app-res")
shutil.rmtree(pinned, ignore_errors=True)
if os.path.isdir(app_res):
    shutil.copytree(app_res, pinned)
os.makedirs(os.path.join(pinned, "values"), exist_ok=True)
shipped = {}
for folder in os.listdir(pinned):
    kind = folder.split("-")[0]
    for f in os.listdir(os.path.join(pinned, folder)):
        path = os.path.join(pinned, folder, f)
        if kind != "values":
            name = f.split(".")[0]
            shipped[(kind, name)] = name
        text = open(path, encoding="utf-8", errors="ignore").read() if f.endswith(".xml") else ""
        if kind == "values":
            for t, n in re.findall(r'<(string|color|dimen|style|string-array|integer-array|array|bool|integer|item type="\w+")\s+name="([\w.]+)"', text):
                t = {"string-array": "array", "integer-array": "array"}.get(t, t)
                t = re.sub(r'item type="(\w+)"', r"\1", t)
                shipped[(t, n.replace(".", "_"))] = n
        shipped.update((("id", n), n) for n in re.findall(r'@\+id/(\w+)', text))
rjava = open(os.path.join(root, "src/main/java/global/cloud/storage/R.java")).read()
public = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
for kind, body in re.findall(r"public static final class (\w+) \{(.*?)\n  \}", rjava, re.S):
    for name, rid in re.findall(r"public static int (\w+) = (0x[0-9a-f]+);", body):
        if (kind, name) in shipped:
            public.append(f'  <public type="{kind}" name="{shipped[(kind, name)]}" id="{rid}"/>')
public.append("</resources>")
open(os.path.join(pinned, "values", "public.xml"), "w").write("\n".join(public) + "\n")

# 4. link
gen = os.path.join(target, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ["aapt", "package", "-f", "-M", manifest, "-I", FRAMEWORK, "-S", pinned]
for d in res_dirs:
    cmd += ["-S", d]
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["--auto-add-overlay", "--non-constant-id", "--no-version-vectors", "-J", gen, "-F", os.path.join(target, "app.apk")]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode:
    sys.stderr.write(r.stderr[-20000:])
    sys.exit(r.returncode)
# the libraries' R classes, each with the symbols of its R.txt and the ids of this link
made = [os.path.join(dp, f) for dp, _, fs in os.walk(gen) for f in fs if f == "R.java"][0]
table = {}
for kind, body in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", open(made).read(), re.S):
    for decl, name in re.findall(r"(public static (?:final )?int(?:\[\])? (\w+)=.*?;)", body, re.S):
        table[(kind, name)] = decl
os.remove(made)
for lib in libs:
    rtxt = os.path.join(aar_dir, lib, "R.txt")
    m = re.search(r'package="([\w.]+)"', open(os.path.join(aar_dir, lib, "AndroidManifest.xml")).read())
    if not os.path.exists(rtxt) or not m:
        continue
    kinds = {}
    for line in open(rtxt):
        parts = line.split()
        if len(parts) >= 3 and (parts[1], parts[2]) in table:
            kinds.setdefault(parts[1], []).append(table[(parts[1], parts[2])])
    if not kinds:
        continue
    pkg = m.group(1)
    os.makedirs(os.path.join(gen, *pkg.split(".")), exist_ok=True)
    with open(os.path.join(gen, *pkg.split("."), "R.java"), "w") as f:
        f.write(f"package {pkg};\n\npublic final class R {{\n")
        for kind, decls in kinds.items():
            f.write(f"  public static final class {kind} {{\n    " + "\n    ".join(decls) + "\n  }\n")
        f.write("}\n")

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write(f"android_resource_apk={target}/app.apk\n")
    f.write(f"android_merged_manifest={manifest}\n")
    f.write(f"android_merged_assets={assets}\n")
    f.write("android_custom_package=global.cloud.storage\n")
