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
import os, re, shutil, struct, subprocess, sys, zipfile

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
res_out = os.path.join(target, "lib-res")
shutil.rmtree(res_out, ignore_errors=True)
res_dirs = []
for lib in libs:
    base = os.path.join(aar_dir, lib)
    res = os.path.join(base, "res")
    if not os.path.isdir(res) or not os.listdir(res):
        continue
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
# aapt 1 has no res/navigation type: a graph is compiled as res/xml and named in the navigation
# type by an alias item, which the framework resolves when it opens the graph
aliases = []
for folder in [f for f in os.listdir(pinned) if f.split("-")[0] == "navigation"]:
    dest = os.path.join(pinned, "xml" + folder[len("navigation"):])
    os.makedirs(dest, exist_ok=True)
    for f in os.listdir(os.path.join(pinned, folder)):
        shutil.move(os.path.join(pinned, folder, f), os.path.join(dest, f))
        aliases.append(f'  <item type="navigation" name="{f.split(".")[0]}">@xml/{f.split(".")[0]}</item>')
    os.rmdir(os.path.join(pinned, folder))
if aliases:
    open(os.path.join(pinned, "values", "navigation.xml"), "w").write("<resources>\n" + "\n".join(aliases) + "\n</resources>\n")
shipped, xml_ids, value_ids = {}, set(), set()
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
        if kind == "values":
            value_ids.update(re.findall(r'<item type="id"\s+name="(\w+)"', text))
        else:
            xml_ids.update(re.findall(r'@\+id/(\w+)', text))
# aapt 1 checks public.xml before it reads the @+id/ of XML files: declare those ids in values
with open(os.path.join(pinned, "values", "ids_from_xml.xml"), "w") as f:
    f.write("<resources>\n" + "".join(f'  <item type="id" name="{i}"/>\n' for i in sorted(xml_ids - value_ids)) + "</resources>\n")
rjava = open(os.path.join(root, "src/main/java/global/cloud/storage/R.java")).read()
# aapt 1 must give type 0x01 to attr ("First type is not attr!"), where R.java has anim: R.java's
# 0x7f01.... ids are pinned to a free type SWAP, and the linked apk swaps the two type ids
SWAP = max(int(t, 16) for t in re.findall(r"= 0x7f([0-9a-f]{2})[0-9a-f]{4};", rjava)) + 1
swapped = False
public = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
for kind, body in re.findall(r"public static final class (\w+) \{(.*?)\n  \}", rjava, re.S):
    for name, rid in re.findall(r"public static int (\w+) = (0x[0-9a-f]+);", body):
        if (kind, name) in shipped:
            if rid.startswith("0x7f01"):
                rid, swapped = "0x7f%02x%s" % (SWAP, rid[6:]), True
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

def swap(rid):
    t = rid >> 16 & 0xff
    if swapped and rid >> 24 == 0x7f and t in (1, SWAP):
        return rid & 0xff00ffff | (SWAP if t == 1 else 1) << 16
    return rid

def swap_value(b, at):  # a Res_value (size, res0, dataType, data) at b[at:]
    if b[at + 3] in (1, 2, 7, 8):  # reference, attribute and their dynamic forms
        struct.pack_into("<I", b, at + 4, swap(struct.unpack_from("<I", b, at + 4)[0]))

def swap_arsc(b):
    pkg = struct.unpack_from("<H", b, 2)[0]
    while pkg < len(b):
        kind, head, size = struct.unpack_from("<HHI", b, pkg)
        if kind == 0x0200:  # package: type names by id, then type specs and types
            pool = pkg + struct.unpack_from("<I", b, pkg + 268)[0]
            offsets = pool + struct.unpack_from("<H", b, pool + 2)[0]
            a, z = struct.unpack_from("<I", b, offsets)[0], struct.unpack_from("<I", b, offsets + 4 * (SWAP - 1))[0]
            struct.pack_into("<I", b, offsets, z)
            struct.pack_into("<I", b, offsets + 4 * (SWAP - 1), a)
            at = pkg + head
            while at < pkg + size:
                kind, head2, size2 = struct.unpack_from("<HHI", b, at)
                if kind in (0x0201, 0x0202) and b[at + 8] in (1, SWAP):
                    b[at + 8] = SWAP if b[at + 8] == 1 else 1
                if kind == 0x0201:
                    count, start = struct.unpack_from("<II", b, at + 12)
                    for i in range(count):
                        off = struct.unpack_from("<I", b, at + head2 + 4 * i)[0]
                        if off == 0xffffffff:
                            continue
                        e = at + start + off
                        esize, flags = struct.unpack_from("<HH", b, e)
                        if flags & 1:  # bag: parent, then (name, value) pairs
                            parent, n = struct.unpack_from("<II", b, e + 8)
                            struct.pack_into("<I", b, e + 8, swap(parent))
                            for j in range(n):
                                m = e + esize + 12 * j
                                struct.pack_into("<I", b, m, swap(struct.unpack_from("<I", b, m)[0]))
                                swap_value(b, m + 4)
                        else:
                            swap_value(b, e + esize)
                at += size2
        pkg += size

def swap_xml(b):
    at = struct.unpack_from("<H", b, 2)[0]
    while at < len(b):
        kind, head, size = struct.unpack_from("<HHI", b, at)
        if kind == 0x0180:  # attribute resource ids
            for i in range(at + head, at + size, 4):
                struct.pack_into("<I", b, i, swap(struct.unpack_from("<I", b, i)[0]))
        elif kind == 0x0102:  # element: its attributes' typed values
            start, step, count = struct.unpack_from("<HHH", b, at + head + 8)
            for i in range(count):
                swap_value(b, at + head + start + step * i + 12)
        elif kind == 0x0104:  # text
            swap_value(b, at + head + 4)
        at += size

if swapped:
    apk = os.path.join(target, "app.apk")
    with zipfile.ZipFile(apk) as z:
        entries = [(i, bytearray(z.read(i))) for i in z.infolist()]
    with zipfile.ZipFile(apk, "w") as z:
        for info, data in entries:
            if info.filename == "resources.arsc":
                swap_arsc(data)
            elif info.filename.endswith(".xml") and data[:2] == b"\x03\x00":
                swap_xml(data)
            z.writestr(info, bytes(data))

# the libraries' R classes, each with the symbols of its R.txt and the ids of this link
made = [os.path.join(dp, f) for dp, _, fs in os.walk(gen) for f in fs if f == "R.java"][0]
table = {}
made_text = re.sub(r"0x7f[0-9a-f]{6}", lambda m: "0x%08x" % swap(int(m.group(0), 16)), open(made).read())
for kind, body in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", made_text, re.S):
    for decl, name in re.findall(r"(public static (?:final )?int(?:\[\])? (\w+) ?=.*?;)", body, re.S):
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
        elif len(parts) >= 3 and parts[1] == "styleable" and "_android_" in parts[2]:
            # a framework attribute newer than API 29 was left out of the styleable: its index
            # points at the library's own attribute of that name, which stays unset
            own = (parts[1], parts[2].replace("_android_", "_", 1))
            if own in table:
                kinds.setdefault(parts[1], []).append(
                    re.sub(r"int (\w+)\s*=", f"int {parts[2]} =", table[own], count=1))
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
