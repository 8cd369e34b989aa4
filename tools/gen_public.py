#!/usr/bin/env python3
"""Copies the app's res/ to a build folder and adds values/public.xml (and ids.xml) to it.

AppResources.java is the app's R under another name, and its numbers must stay: every resource
that res/ defines and AppResources names is pinned to AppResources' id, so that aapt's R and
AppResources agree. A pinned id is also declared in values, as aapt1 asks.
usage: gen_public.py <AppResources.java> <src res dir> <out res dir>
"""
import os, re, shutil, sys

src_java, res, out = sys.argv[1:4]
ids = {}
kind = None
for line in open(src_java, encoding="utf-8"):
    m = re.match(r"\s*public static final class (\w+) \{", line)
    if m:
        kind = m.group(1)
        continue
    m = re.match(r"\s*public static int (\w+) = (\d+);", line)
    if m and kind:
        ids.setdefault(kind, {})[m.group(1)] = int(m.group(2))

defined = {}  # (type, field name) -> resource name
in_values = set()


def define(rtype, name):
    defined.setdefault((rtype, name.replace(".", "_")), name)


VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style",
              "string-array": "array", "integer": "integer", "bool": "bool"}
for folder in sorted(os.listdir(res)) if os.path.isdir(res) else []:
    rtype = folder.split("-")[0]
    for f in sorted(os.listdir(os.path.join(res, folder))):
        path = os.path.join(res, folder, f)
        text = open(path, encoding="utf-8", errors="replace").read() if f.endswith(".xml") else ""
        if rtype == "values":
            for tag, name in re.findall(r"<([\w-]+)\s+name=\"([^\"]+)\"", text):
                if tag in VALUE_TAGS:
                    define(VALUE_TAGS[tag], name)
            for t, name in re.findall(r"<item\s+type=\"(\w+)\"\s+name=\"([^\"]+)\"", text):
                define(t, name)
                if t == "id":
                    in_values.add(name)
        else:
            define(rtype, f.split(".")[0])
        for name in re.findall(r"@\+id/([\w.]+)", text):
            define("id", name)

shutil.rmtree(out, ignore_errors=True)
shutil.copytree(res, out) if os.path.isdir(res) else os.makedirs(out)
os.makedirs(os.path.join(out, "values"), exist_ok=True)
public, declared = [], []
for (rtype, field), name in sorted(defined.items()):
    num = ids.get(rtype, {}).get(field)
    if num is None:
        continue
    public.append(f'  <public type="{rtype}" name="{name}" id="0x{num:08x}"/>')
    if rtype == "id" and name not in in_values:
        declared.append(f'  <item type="id" name="{name}"/>')
with open(os.path.join(out, "values", "public.xml"), "w", encoding="utf-8") as f:
    f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + "\n".join(public) + "\n</resources>\n")
with open(os.path.join(out, "values", "zz_pinned_ids.xml"), "w", encoding="utf-8") as f:
    f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + "\n".join(declared) + "\n</resources>\n")
