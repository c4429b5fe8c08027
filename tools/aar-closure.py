#!/usr/bin/env python3
"""Walks the POMs of the libraries in roots.txt into one flat, pinned list of Maven dependencies.

Maven cannot resolve these Android libraries by itself: their POMs name AARs without <type>aar</type>
and pin exact version ranges that clash. This script reads each POM (fetched into ~/.m2 by mvn), keeps
the highest version asked for (as Gradle does) unless pins.txt fixes it, and prints <dependency>
entries, each with its real type and a *:* exclusion, dependents before their dependencies (the order
aapt's -S wants). Run by hand when versions change:
  python3 tools/aar-closure.py tools/roots.txt tools/pins.txt > /tmp/deps.xml, then paste it between the markers of android-deps/pom.xml
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

REPO = os.path.expanduser("~/.m2/repository")
SKIP_GROUPS = ("org.jetbrains.kotlin",)  # the app module brings kotlin-stdlib at its compiler's version


def lines(path):
    with open(path) as f:
        return [l.split("#")[0].strip() for l in f if l.split("#")[0].strip()]


def pom_file(g, a, v):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")


def fetch(coords):
    """Downloads the POMs of coords through mvn, one batch first, then one at a time."""
    coords = [c for c in coords if not os.path.exists(pom_file(*c))]
    if not coords:
        return
    with tempfile.TemporaryDirectory() as d:
        deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                       f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                       f"</exclusion></exclusions></dependency>" for g, a, v in coords)
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write(f"<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId>"
                    f"<version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>")
        subprocess.run(["mvn", "-q", "-B", "-f", os.path.join(d, "pom.xml"), "dependency:resolve"],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    for g, a, v in coords:
        if not os.path.exists(pom_file(g, a, v)):
            subprocess.run(["mvn", "-q", "-B", "dependency:get", "-Dtransitive=false",
                            f"-Dartifact={g}:{a}:{v}:pom"], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
        if not os.path.exists(pom_file(g, a, v)):
            sys.exit(f"cannot fetch the POM of {g}:{a}:{v}")


def text(el, name, default=None):
    child = el.find(name) if el is not None else None
    return child.text.strip() if child is not None and child.text else default


_models = {}


def model(g, a, v):
    """packaging, properties, dependencyManagement and dependencies of a POM, parents merged."""
    key = (g, a, v)
    if key in _models:
        return _models[key]
    fetch([key])
    raw = open(pom_file(g, a, v), "rb").read()
    root = ET.fromstring(re.sub(rb'\sxmlns="[^"]+"', b"", raw, count=1))
    props, mgmt = {}, {}
    parent = root.find("parent")
    if parent is not None:
        pm = model(text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version"))
        props.update(pm["props"])
        mgmt.update(pm["mgmt"])
    props.update({"project.groupId": g, "project.version": v, "pom.version": v, "version": v,
                  "project.artifactId": a, "groupId": g})
    if parent is not None:
        props["project.parent.version"] = text(parent, "version")
        props["project.parent.groupId"] = text(parent, "groupId")
    for p in (root.find("properties") or []):
        props[p.tag] = (p.text or "").strip()

    def sub(s):
        for _ in range(5):
            if s is None or "${" not in s:
                break
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s

    for d in root.findall("dependencyManagement/dependencies/dependency"):
        dg, da, dv = sub(text(d, "groupId")), sub(text(d, "artifactId")), sub(text(d, "version"))
        if text(d, "scope") == "import":
            mgmt.update(model(dg, da, dv)["mgmt"])
        else:
            mgmt[(dg, da)] = dv
    deps = []
    for d in root.findall("dependencies/dependency"):
        if text(d, "scope", "compile") not in ("compile", "runtime") or text(d, "optional") == "true":
            continue
        dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
        dv = sub(text(d, "version")) or mgmt.get((dg, da))
        if dv:
            deps.append((dg, da, plain(dv)))
    result = {"packaging": sub(text(root, "packaging", "jar")), "props": props, "mgmt": mgmt, "deps": deps}
    _models[key] = result
    return result


def plain(v):
    """An exact version out of a Maven range such as [1.2.3] or [1.0,2.0)."""
    if v[0] in "[(":
        lo = v[1:-1].split(",")[0].strip()
        return lo or v[1:-1].split(",")[1].strip()
    return v


def vkey(v):
    return [int(p) if p.isdigit() else -1 for p in re.split(r"[.\-]", v)]


def main(roots_path, pins_path):
    roots = [tuple(l.split(":")) for l in lines(roots_path)]
    pins = {}
    for l in lines(pins_path):
        g, a, v = l.split(":")
        pins[(g, a)] = v
    fetch(roots)

    def pinned(g, a, v):
        return pins.get((g, a)) or pins.get((g, "*")) or v

    while True:
        chosen, edges, order, changed = {}, {}, [], False
        for g, a, v in roots:
            chosen[(g, a)] = pinned(g, a, v)
        stack = [(g, a) for g, a, _ in roots]
        seen = set()
        while stack:
            ga = stack.pop(0)
            if ga in seen:
                continue
            seen.add(ga)
            order.append(ga)
            m = model(ga[0], ga[1], chosen[ga])
            edges[ga] = []
            for dg, da, dv in m["deps"]:
                if dg in SKIP_GROUPS:
                    continue
                dv = pinned(dg, da, dv)
                edges[ga].append((dg, da))
                old = chosen.get((dg, da))
                if old is None:
                    chosen[(dg, da)] = dv
                elif vkey(dv) > vkey(old):
                    chosen[(dg, da)] = dv
                    changed = (dg, da) in seen or changed
                stack.append((dg, da))
        if not changed:
            break
        roots = [(g, a, chosen[(g, a)]) for g, a, _ in roots] + [
            (g, a, v) for (g, a), v in chosen.items() if (g, a) not in {(r[0], r[1]) for r in roots}]

    # dependents before dependencies: a depth-first post-order, reversed
    done, post = set(), []

    def visit(ga):
        if ga in done:
            return
        done.add(ga)
        for d in edges.get(ga, []):
            visit(d)
        post.append(ga)

    for ga in order:
        visit(ga)
    for g, a in reversed(post):
        v = chosen[(g, a)]
        packaging = model(g, a, v)["packaging"]
        if packaging == "pom":
            continue
        kind = "aar" if packaging == "aar" else "jar"
        print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
              f"<type>{kind}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
              f"</exclusion></exclusions></dependency>")


if __name__ == "__main__":
    main(*sys.argv[1:3])
