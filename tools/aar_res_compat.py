#!/usr/bin/env python3
"""Rewrites the AARs' resources in place so that Debian's aapt (v1), linking against the API-29
framework-res.apk, accepts them. usage: aar_res_compat.py FRAMEWORK_APK RES_DIR..."""
import os, re, shutil, subprocess, sys
from xml.sax.saxutils import escape

NEWER = re.compile(r'-v(3[0-9]|[4-9][0-9])\b')           # qualifiers above API 29


def values_files(res):
    for d in os.listdir(res):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(res, d)):
                if f.endswith('.xml'):
                    yield os.path.join(res, d, f)


def main(framework, dirs):
    dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
    known = set(re.findall(r'android:attr/(\w+)', dump))
    macros = {}
    for res in dirs:
        for d in list(os.listdir(res)):
            if NEWER.search(d):
                shutil.rmtree(os.path.join(res, d))
        for f in values_files(res):
            s = open(f, encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', s, re.S):
                macros[m.group(1)] = m.group(2).strip()
    def resolve(v, depth=0):
        m = re.fullmatch(r'@macro/(\S+)', v)
        return resolve(macros[m.group(1)], depth + 1) if m and depth < 20 else v
    macros = {k: resolve(v) for k, v in macros.items()}
    for res in dirs:
        for root, _, files in os.walk(res):
            for name in files:
                if not name.endswith('.xml'):
                    continue
                f = os.path.join(root, name)
                s = old = open(f, encoding='utf-8').read()
                in_values = os.path.basename(root).startswith('values')
                s = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)] if in_values else escape(macros[m.group(1)], {'"': '&quot;'}), s)
                s = re.sub(r'(\s+android:(\w+)="[^"]*")', lambda m: m.group(1) if m.group(2) in known else '', s)
                s = re.sub(r'(\s*<item name="android:(\w+)">[^<]*</item>)', lambda m: m.group(1) if m.group(2) in known else '', s)
                s = re.sub(r'(\s*<attr name="android:(\w+)"\s*/>)', lambda m: m.group(1) if m.group(2) in known else '', s)
                s = re.sub(r'@android:color/system_\w+', '#ff808080', s)
                if in_values:
                    s = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', s, flags=re.S)
                    s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                    s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
                    s = re.sub(r'<declare-styleable name="[^"]+">.*?</declare-styleable>', styleable, s, flags=re.S)
                else:
                    s = s.replace('"@id/', '"@+id/')
                if s != old:
                    open(f, 'w', encoding='utf-8').write(s)
                if '<attr name="android:lStar"' in old and '<declare-styleable name="ColorStateListItem">' in old:
                    # The libraries read ColorStateListItem_android_lStar, which goes with the attr dropped above: a
                    # styleable of that name whose lStar has the index of ColorStateListItem's own lStar keeps it.
                    open(os.path.join(res, 'values', 'lstar_compat.xml'), 'w', encoding='utf-8').write(
                        '<resources><declare-styleable name="ColorStateListItem_android"><attr name="android:id" />'
                        '<attr name="android:tag" /><attr name="android:text" /><attr name="lStar" /></declare-styleable>'
                        '</resources>\n')


def styleable(m):
    seen, out = set(), []
    for part in re.split(r'(<attr\b[^>]*?(?:/>|>.*?</attr>))', m.group(0), flags=re.S):
        a = re.match(r'<attr\b[^>]*name="([^"]+)"', part)
        if a:
            if a.group(1) in seen:
                continue
            seen.add(a.group(1))
            if a.group(1).startswith('android:'):
                part = re.sub(r'\s+format="[^"]*"', '', part)
        out.append(part)
    return ''.join(out)


if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2:])
