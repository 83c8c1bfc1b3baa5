#!/usr/bin/env python3
"""Prints the flattened Android library set as Maven <dependency> rows.

Maven puts no AAR on a class path and Google's POMs often name AARs as jars, which Maven then
fails to find. This walks the AARs' POMs (highest version wins, as Android's own build does) and
lists every AAR once, with its transitive dependencies cut (the list holds them all), and every
plain jar it reaches, left to Maven's own resolution. Run by hand when the top-level set changes.
Usage: flatten.py group:artifact:version ...
"""
import os, re, sys, urllib.request

REPO = os.environ.get("MAVEN_REPO", "https://repo.maven.apache.org/maven2")
CACHE = os.path.expanduser("~/.m2/repository")

def pom(g, a, v):
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    local = os.path.join(CACHE, path)
    if not os.path.exists(local):
        os.makedirs(os.path.dirname(local), exist_ok=True)
        with urllib.request.urlopen(f"{REPO}/{path}", timeout=60) as r, open(local, "wb") as f:
            f.write(r.read())
    return open(local, encoding="utf-8", errors="ignore").read()

def available(g, a, v):
    """The requested version if served, else the nearest served one above it (else the newest)."""
    try:
        pom(g, a, v)
        return v
    except OSError:
        with urllib.request.urlopen(f"{REPO}/{g.replace('.', '/')}/{a}/maven-metadata.xml", timeout=60) as r:
            served = sorted(re.findall(r"<version>([^<]+)</version>", r.read().decode()), key=key)
        served = [s for s in served if not re.search(r"alpha|beta|rc", s)]
        return next((s for s in served if key(s) >= key(v)), served[-1])

def key(v):
    return [int(x) if x.isdigit() else -1 for x in re.split(r"[.\-]", v)]

def deps(text):
    text = re.sub(r"<dependencyManagement>.*?</dependencyManagement>", "", text, flags=re.S)
    for d in re.findall(r"<dependency>(.*?)</dependency>", text, re.S):
        f = {k: (re.search(f"<{k}>(.*?)</{k}>", d) or [None, None])[1] for k in ("groupId", "artifactId", "version", "scope", "optional")}
        if f["scope"] in ("test", "provided", "system") or f["optional"] == "true" or not f["version"]:
            continue
        yield f["groupId"], f["artifactId"], f["version"].strip("[]").split(",")[0]

pins = {}
for arg in sys.argv[1:]:
    g, a, v = arg.split(":")
    pins[(g, a)] = v
best = dict(pins)
changed = True
while changed:
    changed = False
    for (g, a), v in list(best.items()):
        t = pom(g, a, v)
        if "<packaging>aar</packaging>" not in t:
            continue
        for dg, da, dv in deps(t):
            if (dg, da) in pins:
                continue
            if (dg, da) not in best or key(dv) > key(best[(dg, da)]):
                best[(dg, da)] = available(dg, da, dv)
                changed = True
for (g, a), v in sorted(best.items()):
    aar = "<packaging>aar</packaging>" in pom(g, a, v)
    extra = "<type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>" if aar else ""
    print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{extra}</dependency>")
