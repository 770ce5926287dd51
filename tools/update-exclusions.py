#!/usr/bin/env python3
"""Developer tool: compiles with Maven and adds each first-commit source that fails to the README's list of
classes out of the build, with why, until the build compiles. With --retry FILE_OR_PREFIX..., those entries are
taken off the list first and tried again (--retry all tries every entry but the twins, pieces, library clashes and
other versions)."""
import os, re, subprocess, sys

README, BEGIN, END = 'README.md', '<!-- out of the build: begin -->', '<!-- out of the build: end -->'
ENTRY = re.compile(r'^- `([^`]+)`: (.*)$')
ERR = re.compile(r'^\[ERROR\] (?:file://)?(/\S+?\.(?:java|kt))(?::\[?(\d+)[,:](\d+)\]?)? ?(.*)$')


def load():
    text = open(README, encoding='utf-8').read()
    block = text[text.index(BEGIN) + len(BEGIN):text.index(END)]
    return dict(m.groups() for m in map(ENTRY.match, block.splitlines()) if m)


def why(reason, out):
    """A compiler message as a reason: a missing name is told apart from one whose file (or package) is out too."""
    m = re.match(r"does not compile: (?:cannot find symbol symbol: +(class|variable|method) (\S+)|package (\S+) does not exist"
                 r"|Unresolved reference '([^']+)')", reason)
    if not m:
        return reason
    kind, name = (m.group(1), m.group(2)) if m.group(1) else ('package', m.group(3)) if m.group(3) else ('name', m.group(4))
    if kind == 'method':
        return f'calls {name}, which is missing'
    where = 'which is out of the build too' if name.split('.')[-1] in out[kind == 'package'] else 'which is missing'
    return f'needs {kind} {name}, {where}'


def save(entries):
    text = open(README, encoding='utf-8').read()
    names = {os.path.splitext(os.path.basename(p))[0] for p in entries}
    out = (names, names | {os.path.basename(os.path.dirname(p)) for p in entries})
    lines = [f'- `{path}`: {why(entries[path], out)}' for path in sorted(entries)]
    text = text[:text.index(BEGIN) + len(BEGIN)] + '\n' + '\n'.join(lines) + '\n' + text[text.index(END):]
    open(README, 'w', encoding='utf-8').write(text)


def main(args):
    entries = load()
    if args and args[0] == '--retry':
        keep = ('twin', 'piece', 'clash', 'another version of')
        for path in list(entries):
            if any(a == 'all' and not entries[path].startswith(keep) or a != 'all' and path.startswith(a) for a in args[1:]):
                del entries[path]
        save(entries)
    for round_ in range(1, 60):
        out = subprocess.run(['mvn', '-o', '-q', '-B', 'clean', 'compile'], capture_output=True, text=True).stdout
        failed = {}
        lines = out.splitlines()
        for i, line in enumerate(lines):
            m = ERR.match(line)
            if m:
                path = re.sub(r'^.*?/target/src/', 'src/main/java/', m.group(1))
                path = re.sub(r'^.*?/(src/main/java/)', r'\1', path)
                if path.startswith('src/main/java/'):
                    detail = lines[i + 1].strip() if i + 1 < len(lines) and 'symbol:' in lines[i + 1] else ''
                    failed.setdefault(path, ('does not compile: ' + m.group(4).strip() + ' ' + detail).strip()[:160])
                else:
                    print('error outside the first commit:', line)
        if not failed:
            if 'BUILD FAILURE' in out or '[ERROR]' in out:
                print(out[-5000:])
                return 1
            print(f'compiles; {len(entries)} entries')
            return 0
        entries.update(failed)
        save(entries)
        print(f'round {round_}: {len(failed)} more excluded, {len(entries)} in all', flush=True)
    return 1


if __name__ == '__main__':
    sys.exit(main(sys.argv[1:]))
