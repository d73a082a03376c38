#!/usr/bin/env python3
"""Writes android-deps/pom.xml: the flat closure of android-deps/android-deps.txt.

Maven can't use Google's POMs transitively (AAR deps declared without a type, exact ranges, nearest-wins),
so this walks them with Gradle's rules: highest version wins, an exact range is its version, a POM's
<dependencyManagement> is a constraint, the type is the target's own <packaging>. Google artifacts and
every AAR are walked and written with exclusions; other jars are written as they are and Maven resolves them.
POMs are fetched by mvn into the local repository.
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
SKIP = ("io.insert-koin:koin-core:", "io.insert-koin:koin-compose:", "org.jetbrains.kotlin:", "org.jetbrains.compose", "org.jetbrains.androidx")
FAMILY = {"org.jetbrains.kotlinx:kotlinx-coroutines-": "coroutines"}


def vkey(v):
    m = re.match(r"^([\d.]*)(.*)$", v)
    nums = [int(p) for p in m.group(1).split(".") if p.isdigit()]
    return nums + [0] * (6 - len(nums)), m.group(2) == "", m.group(2)


def pom_path(g, a, v):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")


def fetch(gavs):
    missing = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not missing:
        return
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   f"</exclusion></exclusions></dependency>" for g, a, v in missing)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write("<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId>"
                    f"<version>1</version><dependencies>{deps}</dependencies></project>")
        subprocess.run(["mvn", "-q", "-B", "dependency:resolve"], cwd=d, stdout=subprocess.DEVNULL)
    for x in missing:
        if not os.path.exists(pom_path(*x)):
            sys.exit(f"no POM for {':'.join(x)}")


def text(el, name):
    c = el.find(name)
    return c.text.strip() if c is not None and c.text else None


def read_pom(g, a, v, cache={}):
    key = (g, a, v)
    if key in cache:
        return cache[key]
    raw = open(pom_path(g, a, v), encoding="utf-8").read()
    root = ET.fromstring(re.sub(r'\sxmlns(:\w+)?="[^"]+"', "", raw, count=1))
    props = {"project.version": v, "project.groupId": g, "pom.version": v, "version": v}
    parent = root.find("parent")
    managed = {}
    if parent is not None:
        pg, pa, pv = text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version")
        fetch([(pg, pa, pv)])
        pprops, pmanaged, _, _ = read_pom(pg, pa, pv)
        props.update({k: x for k, x in pprops.items() if not k.startswith("project.")})
        props["project.parent.version"] = pv
        managed.update(pmanaged)
    for p in (root.find("properties") or []):
        props[p.tag] = (p.text or "").strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s

    def deps(section):
        out = []
        for d in (section.findall("dependencies/dependency") if section is not None else []):
            out.append({k: sub(text(d, k) or "") for k in ("groupId", "artifactId", "version", "scope",
                                                           "type", "optional")})
        return out

    for d in deps(root.find("dependencyManagement")):
        if d["scope"] != "import":
            managed[(d["groupId"], d["artifactId"])] = d["version"]
    packaging = sub(text(root, "packaging") or "jar")
    cache[key] = (props, managed, deps(root), packaging)
    return cache[key]


def clean(v):
    m = re.match(r"^[\[(]([^,\])]*)", v)
    return m.group(1) if m else v


def walked(g, packaging):
    return g.startswith(("androidx.", "com.google.android.", "com.google.firebase")) or packaging == "aar"


def main():
    roots = []
    for line in open(os.path.join(ROOT, "android-deps", "android-deps.txt")):
        line = line.split("#")[0].strip()
        if line:
            roots.append(tuple(line.split(":")))
    best = {}
    while True:
        changed = False
        seen, frontier = set(), [(g, a) for g, a, _ in roots]
        for g, a, v in roots:
            if vkey(v) > vkey(best.get((g, a), "0")):
                best[(g, a)], changed = v, True
        while frontier:
            fetch([(g, a, best[(g, a)]) for g, a in frontier])
            nxt = []
            for g, a in frontier:
                if (g, a) in seen:
                    continue
                seen.add((g, a))
                fetch([(g, a, best[(g, a)])])
                _, managed, deps, packaging = read_pom(g, a, best[(g, a)])
                if not walked(g, packaging):
                    continue
                for (mg, ma), mv in managed.items():
                    if (mg, ma) in best and mv and vkey(clean(mv)) > vkey(best[(mg, ma)]):
                        best[(mg, ma)], changed = clean(mv), True
                for d in deps:
                    ga = (d["groupId"], d["artifactId"])
                    if d["scope"] in ("test", "provided", "system", "import") or d["optional"] == "true":
                        continue
                    if f"{ga[0]}:{ga[1]}:".startswith(SKIP):
                        continue
                    v = clean(d["version"] or managed.get(ga, ""))
                    if not v:
                        continue
                    if vkey(v) > vkey(best.get(ga, "0")):
                        best[ga] = v
                        changed = True
                    nxt.append(ga)
            frontier = [x for x in nxt if x not in seen]
        for prefix in FAMILY:  # one version per kotlinx family
            members = [ga for ga in best if f"{ga[0]}:{ga[1]}".startswith(prefix)]
            top = max((best[ga] for ga in members), key=vkey, default=None)
            for ga in members:
                if best[ga] != top:
                    best[ga], changed = top, True
        if not changed:
            break
        best = {ga: v for ga, v in best.items() if ga in seen or ga in {(g, a) for g, a, _ in roots}}
    out = []
    for (g, a) in sorted(seen):
        v = best[(g, a)]
        packaging = read_pom(g, a, v)[3]
        if packaging == "pom":
            continue
        kind = "aar" if packaging == "aar" else "jar"
        excl = ("<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
                if walked(g, packaging) else "")
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   f"<type>{kind}</type>{excl}</dependency>")
    tpl = open(os.path.join(ROOT, "android-deps", "pom.xml.in")).read()
    with open(os.path.join(ROOT, "android-deps", "pom.xml"), "w") as f:
        f.write(tpl.replace("<!-- DEPENDENCIES -->", "\n".join(out)).replace(
            "<project ", "<!-- GENERATED by tools/resolve-android-deps.py from android-deps.txt and pom.xml.in -->\n<project ", 1))
    print(f"{len(out)} dependencies, {sum('<type>aar' in o for o in out)} AARs")


if __name__ == "__main__":
    main()
